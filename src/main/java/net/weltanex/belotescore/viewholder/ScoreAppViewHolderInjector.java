package net.weltanex.belotescore.viewholder;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class ScoreAppViewHolderInjector {

    /**
     * Assigns the trackingManager field of a ScoreAppViewHolder directly.
     */
    public static void setTrackingManager(ScoreAppViewHolder instance, GameAnalytics trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
