/*
 * Receives the GamePlayer produced by the add-round use case and hands it to the presenter's view
 * through onRoundAdded.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class AddRoundCallback extends ErrorHandlingObserver<GamePlayer> {

    final ScoreBoardPresenterImpl presenter;

    AddRoundCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(GamePlayer player) {
        // Unlike the add-player callback, a null player is passed on to the view; only a missing
        // view skips the update and yields null instead of Unit.INSTANCE.
        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.onRoundAdded(player);
        return Unit.INSTANCE;
    }

}
