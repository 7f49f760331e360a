/*
 * Static setters that each assign one dependency straight into a TimerActivity field, with no
 * checks, so whatever is passed, null included, is what the activity later reads.
 */
package net.weltanex.belotescore.ui.activity.timer;

import android.content.SharedPreferences;

import net.weltanex.belotescore.common.manager.GameAnalytics;

/**
 * Sets the public fields of TimerActivity; the preferences are read in onCreate.
 */
public final class TimerActivityInjector {

    /**
     * Calls are independent; each touches only its own field.
     */
    public static void setPresenter(TimerActivity activity, TimerPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setTrackingManager(TimerActivity activity, GameAnalytics trackingManager) {
        activity.trackingManager = trackingManager;
    }

    public static void setSharedPreferences(TimerActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }
}
