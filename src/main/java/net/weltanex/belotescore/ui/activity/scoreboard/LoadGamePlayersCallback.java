/*
 * Receives the player list from the find-players use case and passes it unchanged to the
 * presenter's view for display.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import kotlin.Unit;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class LoadGamePlayersCallback extends ErrorHandlingObserver<List<GamePlayer>> {

    final ScoreBoardPresenterImpl presenter;

    LoadGamePlayersCallback(ScoreBoardPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMsg) {
        super(dialogPresenter, errorMsg, null, false, false);
        this.presenter = presenter;
    }

    @Override public void onFailure(Throwable e) {

    }

    @Override public Unit handleSuccess(List<GamePlayer> players) {
        // The list itself is not checked, so an empty or null list reaches showGamePlayers as is;
        // only a missing view skips the call and returns null.
        ScoreBoardView view = ScoreBoardPresenterImpl.getViewOf(presenter);
        if (view == null) return null;

        view.showGamePlayers(players);
        return Unit.INSTANCE;
    }

}
