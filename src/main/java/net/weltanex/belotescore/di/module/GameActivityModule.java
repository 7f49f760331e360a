/*
 * Builds the activity-level game-management and scoreboard presenters, each a new instance per
 * call with no arguments. Its game-management presenter is the activity-package type, distinct
 * from the fragment-package one FragmentModule returns, so imports decide which one a caller gets.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenter;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenterImpl;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenter;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterImpl;

public class GameActivityModule {

    private final ScoreApp scoreApp;

    public GameActivityModule(final ScoreApp scoreApp) {
        this.scoreApp = scoreApp;
    }

    public final GameManagementPresenter provideGameManagementPresenter() {
        return new GameManagementPresenterImpl();
    }

    public final ScoreBoardPresenter provideScoreBoardPresenter() {
        return new ScoreBoardPresenterImpl();
    }

}
