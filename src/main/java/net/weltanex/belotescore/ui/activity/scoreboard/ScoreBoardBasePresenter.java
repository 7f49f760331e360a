package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

import net.weltanex.belotescore.base.BaseScoreBoardPresenter;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.universalscoretracker.R;

/**
 * Both fields are assigned by ScoreBoardBaseInjector and must be bound before hasGame,
 * refresh or any error text lookup.
 */
public abstract class ScoreBoardBasePresenter extends BaseScoreBoardPresenter<ScoreBoardView> implements ScoreBoardPresenter {

    public Resources resources;
    public SharedPreferences sharedPreferences;


    public final Resources getResources() {
        return this.resources;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }


    // True once more rounds were counted than the review suggestion interval.
    @Override public boolean hasGame() {
        int roundCount = AppPreferencesKt.getRoundCount(getSharedPreferences());

        // Strictly greater: with an interval of 5, a count of 5 gives false and 6 gives true.
        return roundCount > getResources().getInteger(R.integer.review_suggestion_round_count_interval);
    }

    @Override public void refresh() {
        AppPreferencesKt.resetRoundCount(getSharedPreferences());
    }
}
