/*
 * Static setter that assigns a GameAnalytics instance to a TrackingInjectable's public
 * trackingManager field.
 */
package net.weltanex.belotescore.ui.reveal;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class TrackingInjector {
    public static void setTrackingManager(TrackingInjectable instance, GameAnalytics trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
