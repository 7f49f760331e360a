/*
 * Records whether the rate-this-app prompt has been shown, in the app's default shared
 * preferences.
 */
package net.weltanex.belotescore.common.manager;

import android.content.Context;

import androidx.preference.PreferenceManager;

import net.weltanex.universalscoretracker.R;

public final class RateThisAppPrefs {

    /**
     * The key comes from a string resource, so it stays in sync with anything else reading that
     * resource; apply() writes asynchronously.
     */
    public static void setRateThisAppShown(Context context, boolean shown) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(context.getString(R.string.rate_this_app_key), shown)
                .apply();
    }

}
