/*
 * Receives the player list loaded by the players use case and passes it to the presenter's current
 * view. The given dialog presenter and error message go to the superclass constructor.
 */
package net.weltanex.belotescore.ui.fragment.players;

import kotlin.Unit;

import java.util.List;

import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.ErrorHandlingObserver;

public final class LoadPlayersCallback extends ErrorHandlingObserver<List<Player>> {

    final PlayersPresenterImpl presenter;

    LoadPlayersCallback(PlayersPresenterImpl presenter, DialogPresenter dialogPresenter, String errorMessage) {
        super(dialogPresenter, errorMessage, null, false, false, 28, null);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public Unit handleSuccess(List<Player> players) {
        // Returns null and drops the list when the presenter no longer holds a view.
        PlayersView view = PlayersPresenterImpl.getViewOf(presenter);
        if (view == null) {
            return null;
        }
        view.showPlayers(players);
        return Unit.INSTANCE;
    }
}
