package net.weltanex.belotescore.viewholder;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class RateAppViewHolderInjector {

    /**
     * Assigns the trackingManager field of a RateAppViewHolder directly.
     */
    public static void setTrackingManager(RateAppViewHolder instance, GameAnalytics trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
