/*
 * Static setters that write Resources and SharedPreferences into a ScoreBoardBasePresenter's
 * public fields; both must be set before the presenter resolves error strings or reads round
 * counts.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

public final class ScoreBoardBaseInjector {

    public static void setResources(ScoreBoardBasePresenter instance, Resources resources) {
        instance.resources = resources;
    }

    public static void setSharedPreferences(ScoreBoardBasePresenter instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

}
