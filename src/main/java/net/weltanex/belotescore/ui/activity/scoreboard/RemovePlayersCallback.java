/*
 * Receives the ids of players removed from a game and reports them to the presenter's view through
 * onGamePlayersRemoved.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import java.util.List;

import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class RemovePlayersCallback extends ErrorHandlingObserver<List<Integer>> {

    final ScoreBoardPresenterImpl presenter;

    RemovePlayersCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(List<Integer> removedIds) {
        // The id list goes to the view without any check; with no attached view nothing is
        // reported and the result is null rather than Unit.INSTANCE.
        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.onGamePlayersRemoved(removedIds);
        return Unit.INSTANCE;
    }

}
