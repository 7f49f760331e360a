/*
 * Handles completion of the reset use case by telling the presenter's view that the game was
 * reset.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class ResetGameCallback extends ErrorHandlingObserver<List<GamePlayer>> {

    final ScoreBoardPresenterImpl presenter;

    ResetGameCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(List<GamePlayer> players) {
        // The player list delivered by the use case is not used; onGameReset takes no arguments,
        // so the view receives only the signal, and with no view the call returns null.
        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.onGameReset();
        return Unit.INSTANCE;
    }

}
