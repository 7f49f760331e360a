/*
 * Injects the dice activity's dependencies by writing its public fields directly, one field per
 * setter. All three setters need to run before onCreate reads sharedPreferences and before a roll
 * logs through trackingManager.
 */
package net.weltanex.belotescore.ui.activity.dice;

import android.content.SharedPreferences;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class DiceActivityInjector {

    public static void setPresenter(DiceActivity activity, DicePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setSharedPreferences(DiceActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }

    public static void setTrackingManager(DiceActivity activity, GameAnalytics trackingManager) {
        activity.trackingManager = trackingManager;
    }
}
