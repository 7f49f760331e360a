/*
 * Receives the loaded Game, stores it on the presenter so getGame can return it, then asks the
 * view to display it.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class LoadGameCallback extends ErrorHandlingObserver<Game> {

    final ScoreBoardPresenterImpl presenter;

    LoadGameCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(Game game) {
        if (game == null) return null;

        // The game is stored before the view check, so getGame reflects the load even when no view
        // is attached; a null game stores nothing.
        presenter.setGame(game);

        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.showGame(game);
        return Unit.INSTANCE;
    }

}
