/*
 * Receives the result of deleting a game by id and, on success, tells the presenter's current view
 * through onGameDeleted. Its onFailure only checks that the throwable is non-null.
 */
package net.weltanex.belotescore.ui.fragment.history;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

/**
 * Handles the delete game operation's success.
 */
public final class DeleteGameCallback extends ErrorHandlingObserver<Integer> {
    /**
     * The owning {@link BaseGameHistoryPresenter}.
     */
    final BaseGameHistoryPresenter presenter;

    DeleteGameCallback(final BaseGameHistoryPresenter presenter, final DialogPresenter progressCallback, String message) {
        super(progressCallback, message, null, false, false, 28, null);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "e");
    }

    @Override
    public Unit handleSuccess(Integer gameId) {
        return deleteGameSuccess(gameId.intValue());
    }

    /**
     * Returns null and does nothing when the view is gone. Otherwise it returns Unit.INSTANCE
     * after the view has been told, and the view reloads its list.
     */
    public Unit deleteGameSuccess(int gameId) {
        GameHistoryView view = BaseGameHistoryPresenter.getView(presenter);
        if (view == null) {
            return null;
        }

        view.onGameDeleted(gameId);
        return Unit.INSTANCE;
    }
}
