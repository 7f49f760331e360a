/*
 * Reads and writes app-wide flags and a counter in SharedPreferences. The two warning flags are
 * keyed by string resources and default to true. The screen-on flag takes its default from a
 * boolean resource. The round counter uses a fixed literal key. Every write goes through an editor
 * that is then applied, so the change is visible in memory at once and reaches disk later.
 */
package net.weltanex.belotescore.extensions;

import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.universalscoretracker.R;

import org.jetbrains.annotations.NotNull;

public final class AppPreferencesKt {
    /**
     * The key text comes from a string resource, so this setter and isLeavingWarningEnabled must
     * read the same resource to meet. Because apply updates memory right away, an immediate read
     * returns the new value.
     */
    public static final void setLeavingWarningEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources, boolean enabled) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(resources.getString(R.string.display_leaving_warning_key), enabled);
        editor.apply();
    }

    public static final boolean isLeavingWarningEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // A key that was never written reads as true, so the warning is on until someone turns it
        // off.
        return preferences.getBoolean(resources.getString(R.string.display_leaving_warning_key), true);
    }

    public static final void setGameWarningEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources, boolean enabled) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // This key resource is distinct from the leaving-warning key, so the two flags are stored
        // separately.
        editor.putBoolean(resources.getString(R.string.display_this_is_a_game_warning), enabled);
        editor.apply();
    }

    public static final boolean isGameWarningEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return preferences.getBoolean(resources.getString(R.string.display_this_is_a_game_warning), true);
    }

    /**
     * The stored value is read, incremented and written back in separate steps. For example, a
     * stored 4 returns and stores 5, and a key that was never set returns 1. The count only goes
     * up by exactly one per call when calls don't overlap.
     */
    public static final int incrementRoundCount(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        int newValue = getRoundCount(preferences) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION", newValue);
        editor.apply();
        return newValue;
    }

    public static final boolean isScreenOnEnabled(@NotNull SharedPreferences preferences, @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // With no stored value, the result follows the boolean resource rather than a fixed
        // literal.
        boolean defValue = resources.getBoolean(R.bool.screen_on_default);
        return preferences.getBoolean(resources.getString(R.string.screen_on_key), defValue);
    }

    /**
     * Storing 0 makes getRoundCount read the same as a key that was never set.
     */
    public static final void resetRoundCount(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION", 0);
        editor.apply();
    }

    public static final int getRoundCount(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // SharedPreferences.getInt throws ClassCastException if this key holds a value of another
        // type.
        return preferences.getInt("ROUND_COUNT_SINCE_LAST_REVIEW_SUGGESTION", 0);
    }
}
