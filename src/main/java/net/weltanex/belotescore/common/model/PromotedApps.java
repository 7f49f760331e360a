/*
 * Chooses which sibling score apps to advertise. It reads candidate packages from an array
 * resource and drops any already installed. Names with no ScoreApp entry are skipped, and the
 * remaining apps must list the device language. Results keep the resource array's order.
 */
package net.weltanex.belotescore.common.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.weltanex.storeservices.business.manager.util.PackageUtils;
import net.weltanex.universalscoretracker.R;

public final class PromotedApps {

    public static List<ScoreApp> fetchPromotedApps(Context context) {
        // Any language other than French is treated as English. For example "de" becomes "en", so
        // an app listing only "fr" is excluded.
        String deviceLanguage = Locale.getDefault().getLanguage();
        if (!"fr".equals(deviceLanguage)) {
            deviceLanguage = "en";
        }
        String[] packageNames = context.getResources().getStringArray(R.array.score_promote_pages);

        List<String> notInstalled = new ArrayList<>();
        for (String packageName : packageNames) {
            if (!PackageUtils.isPackageInstalled(packageName, context)) {
                notInstalled.add(packageName);
            }
        }

        List<ScoreApp> apps = new ArrayList<>();
        for (String packageName : notInstalled) {
            // fromPackage returns null for names the enum does not know, and those are skipped.
            ScoreApp app = ScoreApp.Companion.fromPackage(packageName);
            if (app != null) {
                apps.add(app);
            }
        }

        List<ScoreApp> promotedApps = new ArrayList<>();
        for (ScoreApp app : apps) {
            // With "fr", all four apps qualify; with "en", only the ones listing "en" remain.
            if (Arrays.asList(app.getLanguages()).contains(deviceLanguage)) {
                promotedApps.add(app);
            }
        }
        return promotedApps;
    }

}
