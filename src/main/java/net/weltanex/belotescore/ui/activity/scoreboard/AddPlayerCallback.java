/*
 * Receives the result of the add-player use case and forwards the new GamePlayer to the view of
 * the presenter that created this callback.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class AddPlayerCallback extends ErrorHandlingObserver<GamePlayer> {

    final ScoreBoardPresenterImpl presenter;

    AddPlayerCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(GamePlayer player) {
        // A null player or a detached view ends the call with a null result and no view update;
        // only a delivered update returns Unit.INSTANCE.
        if (player == null) return null;

        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.onPlayerAdded(player);
        return Unit.INSTANCE;
    }

}
