/*
 * Receives the id of a deleted game from the delete use case and tells the presenter's view which
 * game was removed.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class DeleteGameCallback extends ErrorHandlingObserver<Integer> {

    final ScoreBoardPresenterImpl presenter;

    DeleteGameCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(Integer deletedId) {
        // Unboxing the Integer here means a null id throws NullPointerException before the view is
        // checked; with a view attached, the int reaches onGameDeleted.
        int gameId = deletedId;
        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.onGameDeleted(gameId);
        return Unit.INSTANCE;
    }

}
