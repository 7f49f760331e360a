/*
 * Receives the result of creating a copied game. On success it passes the new game to the
 * presenter's current view through onGameSelected; on failure it logs the throwable with Timber.
 */
package net.weltanex.belotescore.ui.fragment.history;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

/**
 * Handles the copy game operation's success.
 */
public final class CopyGameCallback extends ErrorHandlingObserver<Game> {
    /**
     * The owning {@link CopyGamePresenter}.
     */
    final CopyGamePresenter presenter;

    CopyGameCallback(final CopyGamePresenter presenter, DialogPresenter dialogPresenter, String errorMessage) {
        super(dialogPresenter, errorMessage, null, false, false, 28, null);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "e");
        timber.log.Timber.e(t);
    }

    @Override
    public Unit handleSuccess(Game game) {
        Intrinsics.checkNotNullParameter(game, "t");
        // The view is read when the result arrives. If no view is attached, the new game is not
        // shown and null is returned instead of Unit.INSTANCE.
        GameHistoryView view = CopyGamePresenter.getView(presenter);
        if (view != null) {
            view.onGameSelected(game);
            return Unit.INSTANCE;
        }
        return null;

    }
}
