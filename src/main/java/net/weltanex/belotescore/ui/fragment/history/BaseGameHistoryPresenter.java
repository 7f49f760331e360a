/*
 * Holds the logic shared by the game history presenters: loading games and deleting one game
 * through use cases. Each action first shows the view's progress indicator, then gives its
 * callback the view's DialogPresenter and a localized error message. Subclasses supply the load
 * use case's parameter through getRequestCode. BasePresenterInjector fills in resources and
 * deleteGameUseCase, and both must be set before loadGames or deleteGame, because their getters
 * throw while unset. getView can return null, so every read of it is checked.
 */
package net.weltanex.belotescore.ui.fragment.history;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.universalscoretracker.R;

public abstract class BaseGameHistoryPresenter extends WeakViewPresenter<GameHistoryView> implements GameHistoryPresenter {

    public Resources resources;

    public DeleteGame deleteGameUseCase;

    public BaseGameHistoryPresenter(GetGamesUseCase getGamesUseCase) {
        Intrinsics.checkNotNullParameter(getGamesUseCase, "loadGamesUseCase");
        loadGamesUseCase = getGamesUseCase;
    }

    /**
     * Set once in the constructor after a null check; loadGames uses it for every load.
     */
    private final GetGamesUseCase loadGamesUseCase;

    /**
     * Gives the callbacks access to the presenter's view.
     */
    public static final GameHistoryView getView(BaseGameHistoryPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void loadGames(boolean scrollToTop) {
        GameHistoryView view;
        DialogPresenter progressCallback;
        // Progress is shown only when a view is attached and it offers a progress callback.
        GameHistoryView currentView = getView();

        if (currentView != null) {

            progressCallback = currentView.getProgressCallback();
            if (progressCallback != null) {
                DialogPresenter.DefaultImpls.showProgressDefault(progressCallback, null, 1, null);
            }
        }

        // The view is read again for the callback. With no view, the callback is built with a null
        // DialogPresenter and the error string from resources.
        LoadGamesCallback loadGamesCallback = new LoadGamesCallback(
                this,
                scrollToTop,
                (view = getView()) == null ? null : view.getProgressCallback(),
                getResources().getString(R.string.history_cannot_be_loaded));
        // The subclass's request code is passed as the use-case parameter, for example 128 for
        // CopyGamePresenter.
        this.loadGamesUseCase.executeWith(getRequestCode(), loadGamesCallback);
    }

    public abstract int getRequestCode();

    @Override
    public void deleteGame(Game game) {
        DialogPresenter progressCallback;
        Intrinsics.checkNotNullParameter(game, "game");

        // A game whose id is null is ignored: no progress is shown and no use case runs.
        if (game.getId() != null) {
            int gameId = game.getId().intValue();
            GameHistoryView view = getView();

            if (view != null) {
                progressCallback = view.getProgressCallback();

                if (progressCallback != null) {
                    DialogPresenter.DefaultImpls.showProgressDefault(progressCallback, null, 1, null);
                }
            }

            UseCase useCase = getDeleteGameUseCase();
            GameHistoryView currentView = getView();
            DialogPresenter resultDialog = currentView != null ? currentView.getProgressCallback() : null;
            String errorMessage = getResources().getString(R.string.game_cannot_be_deleted);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.game_cannot_be_deleted)");
            // The id is boxed because the use case takes an Integer. On success,
            // DeleteGameCallback hands it to the view's onGameDeleted.
            useCase.executeWith(Integer.valueOf(gameId), new DeleteGameCallback(this, resultDialog, errorMessage));
        }
    }

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
            throw null;
        }
    }

    public final DeleteGame getDeleteGameUseCase() {
        DeleteGame deleteGame = this.deleteGameUseCase;
        if (deleteGame != null) {
            return deleteGame;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deleteGameUseCase");
            throw null;
        }
    }
}
