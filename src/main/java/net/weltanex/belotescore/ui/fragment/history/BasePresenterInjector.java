/*
 * Assigns Resources and the DeleteGame use case to a BaseGameHistoryPresenter. Both must be set
 * before loadGames or deleteGame is called, because their getters throw while unset.
 */
package net.weltanex.belotescore.ui.fragment.history;

import android.content.res.Resources;

import net.weltanex.belotescore.interactor.DeleteGame;

/**
 * Injects the dependencies into the presenter.
 */
public final class BasePresenterInjector {

    public static void setResources(final BaseGameHistoryPresenter presenter, final Resources resources) {
        presenter.resources = resources;
    }

    public static void setDeleteGameUseCase(final BaseGameHistoryPresenter presenter, final DeleteGame deleteGameUseCase) {
        presenter.deleteGameUseCase = deleteGameUseCase;
    }
}
