/*
 * Builds presenters for the history, game-management and remove-ads fragments, and each method
 * returns a new instance per call. The history presenter is the only one that takes a dependency,
 * the games use case, and GameHistoryPresenterFactory reaches it through a static helper that
 * rejects null.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenter;
import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenterImpl;
import net.weltanex.belotescore.ui.fragment.history.CopyGamePresenter;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryPresenter;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenter;
import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenterImpl;

public class FragmentModule {

    private final ScoreApp scoreApp;

    public FragmentModule(final ScoreApp scoreApp) {
        this.scoreApp = scoreApp;
    }

    public final GameHistoryPresenter provideGameHistoryPresenter(final GetGamesUseCase loadGamesUseCase) {
        // The GameHistoryPresenter handed out is a CopyGamePresenter, which receives the given use
        // case.
        return new CopyGamePresenter(loadGamesUseCase);
    }

    /**
     * Fragment-package GameManagementPresenter, not the activity-package type that GameActivityModule
     * builds.
     */
    public final GameManagementPresenter provideGameManagementPresenter() {
        return new GameManagementPresenterImpl();
    }

    public final RemoveAdsPresenter provideRemoveAdsPresenter() {
        return new RemoveAdsPresenterImpl();
    }

}
