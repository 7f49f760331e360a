/*
 * Single static setter that assigns the dialog's preferences field, read in onCreateDialog; no
 * null check.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.content.SharedPreferences;

public final class DarkModeFieldInjector {

    public static void setSharedPreferences(DarkModeDialogFragmentCompat instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
