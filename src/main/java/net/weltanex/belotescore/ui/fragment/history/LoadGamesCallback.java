/*
 * Receives the loaded game list and forwards it, together with the scrollToTop flag given to
 * loadGames, to the presenter's current view through showGames.
 */
package net.weltanex.belotescore.ui.fragment.history;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

/**
 * Handles the load games operation's success.
 */
public final class LoadGamesCallback extends ErrorHandlingObserver<List<Game>> {

    /**
     * The owning {@link BaseGameHistoryPresenter}.
     */
    final BaseGameHistoryPresenter presenter;

    /**
     * Whether the view should be scrolled to the top afterwards.
     */
    final boolean scrollToTop;

    LoadGamesCallback(final BaseGameHistoryPresenter presenter,
                      final boolean scrollToTop, DialogPresenter dialogPresenter, String errorMessage) {
        // The DialogPresenter and error message go to ErrorHandlingObserver; the other constructor
        // arguments are fixed here.
        super(dialogPresenter, errorMessage, null, false, false, 28, null);
        this.presenter = presenter;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "e");
    }

    @Override
    public Unit handleSuccess(List<Game> games) {
        GameHistoryView view = BaseGameHistoryPresenter.getView(presenter);
        // With no view there is nothing to show, so null is returned instead of Unit.INSTANCE.
        if (view == null) {
            return null;
        }
        // A null list is passed on as an empty one, so the view always receives a list and shows
        // no rows in that case.
        view.showGames(games == null ? CollectionsKt.emptyList() : games,
                scrollToTop
        );

        return Unit.INSTANCE;
    }
}
