/*
 * Holds a context and has its trackingManager field filled at construction by DependencyInjector,
 * which reflectively calls the graph's inject method. Injection failures are only logged, which
 * leaves the field null.
 */
package net.weltanex.belotescore.ui.reveal;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class TrackingInjectable {

    private final Context context;

    public TrackingInjectable(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        DependencyInjector.INSTANCE.inject(this);
    }

    public GameAnalytics trackingManager;

}
