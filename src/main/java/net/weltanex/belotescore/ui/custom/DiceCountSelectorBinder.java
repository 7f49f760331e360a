/*
 * Assigns a SharedPreferences instance directly to a DiceCountSelector's sharedPreferences field
 * from outside that class.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.SharedPreferences;

public final class DiceCountSelectorBinder {
    public static void bindPreferences(
            DiceCountSelector selector, SharedPreferences sharedPreferences
    ) {
        selector.sharedPreferences = sharedPreferences;
    }
}
