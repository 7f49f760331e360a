/*
 * Lazy initializer that reads the maximum player count from an integer resource.
 * TeamCountChoiceForm wraps it in a Kotlin lazy, so the resource is read once on first use and
 * then cached.
 */
package net.weltanex.belotescore.ui.custom.form;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.universalscoretracker.R;

final class MaxPlayerCountInitializer extends Lambda implements Function0 {
    final Context context;

    MaxPlayerCountInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return this.readMaxPlayerCount();
    }

    public final int readMaxPlayerCount() {
        return this.context.getResources().getInteger(R.integer.max_player_count);
    }
}
