/*
 * Reads the max_player_count integer resource each time it is invoked. Wrapped in a Kotlin lazy,
 * as TeamCountMoreView does, it is read only once.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import net.weltanex.universalscoretracker.R;

final class MaxPlayerCountProvider implements Function0<Integer> {

    final Context context;

    MaxPlayerCountProvider(Context context) {
        this.context = context;
    }

    @Override
    public Integer invoke() {
        return maxPlayerCount();
    }

    public int maxPlayerCount() {
        return context.getResources().getInteger(R.integer.max_player_count);
    }
}
