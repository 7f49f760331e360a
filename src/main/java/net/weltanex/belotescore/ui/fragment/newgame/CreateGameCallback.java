/*
 * Observer that NewGamePresenterImpl.createGame hands to the create-game use case. It passes the
 * progress dialog and error text to ErrorHandlingObserver, and on success it gives the created
 * game to the presenter's current view.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

/**
 * Callback called when a game is created.
 */
public final class CreateGameCallback extends ErrorHandlingObserver<Game> {

    final NewGamePresenterImpl presenter;

    CreateGameCallback(NewGamePresenterImpl presenter, DialogPresenter dialogPresenter, String errorMessage) {
        super(dialogPresenter
                , errorMessage, null, false, false, 28, null);
        this.presenter = presenter;
    }

    @Override
    public Unit handleSuccess(final Game createdGame) {
        Intrinsics.checkNotNullParameter(createdGame, "t");
        NewGameView view = NewGamePresenterImpl.getView(this.presenter);
        // If the presenter has no view, null is returned instead of Unit and nothing is shown.
        if (view == null) {
            return null;
        }
        view.onGameCreated(createdGame);
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

    }
}
