/*
 * Stores game-related settings in SharedPreferences. The current game id, the timer minute and
 * second, and the dice count use fixed literal keys. The mute-timer and history toggles use keys
 * and defaults taken from string and boolean resources.
 */
package net.weltanex.belotescore.extensions;

import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.universalscoretracker.R;

import org.jetbrains.annotations.NotNull;

public final class GamePreferencesKt {
    public static final void setCurrentGameId(@NotNull SharedPreferences preferences, long gameId) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // The id is stored as a long, so this key has to be read back with getLong; getInt on it
        // throws ClassCastException.
        preferences.edit().putLong("currentGame", gameId).apply();
    }

    public static final void setTimerValues(@NotNull SharedPreferences preferences, int minute, int second) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // Both timer parts go into one editor, so they are applied together rather than one at a
        // time.
        preferences.edit().putInt("timerMinute", minute).putInt("timerSecond", second).apply();
    }

    public static final void setDiceCount(@NotNull SharedPreferences preferences, int count) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        preferences.edit().putInt("diceCount", count).apply();
    }

    /**
     * Returns two items, minute then second. When nothing is stored it returns 1 and 0, which is
     * one minute.
     */
    @NotNull
    public static final Integer[] getTimerValues(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Integer[] numArr = new Integer[2];
        numArr[0] = Integer.valueOf(preferences.getInt("timerMinute", 1));
        numArr[1] = Integer.valueOf(preferences.getInt("timerSecond", 0));
        return numArr;
    }

    public static final int getDiceCount(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // A dice count that was never stored reads as 1.
        return preferences.getInt("diceCount", 1);
    }

    public static final boolean isMuteTimerEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean defValue = resources.getBoolean(R.bool.mute_timer_default);
        // Both the key and the default come from resources, so changing the boolean resource
        // changes the result for users who never set the toggle.
        return preferences.getBoolean(resources.getString(R.string.mute_timer_key), defValue);
    }

    public static final boolean isHistoryEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean defValue = resources.getBoolean(R.bool.history_enabled_default);
        // The default comes from a boolean resource, so users who never set the toggle follow that
        // resource.
        return preferences.getBoolean(resources.getString(R.string.games_history_key), defValue);
    }
}
