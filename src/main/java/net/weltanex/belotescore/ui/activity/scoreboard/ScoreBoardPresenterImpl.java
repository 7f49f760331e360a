/*
 * Drives the score board screen: each action method starts an injected use case and hands it a
 * callback object that, on success, reaches the presenter's view through getViewOf and updates it.
 * Use cases and resources must be injected first, because the methods call them without null
 * checks. The only state kept here is the current game, which LoadGameCallback stores through
 * setGame. Delete, remove-players, add-player and reset first dismiss the view's loading dialog;
 * load, load-players and add-round leave it as is.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.interactor.AddGamePlayerUseCase;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.interactor.GamePlayersToDeleteParams;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.GamePlayerParams;
import net.weltanex.belotescore.interactor.RemoveGamePlayersUseCase;
import net.weltanex.belotescore.interactor.ResetGamePlayersUseCase;
import net.weltanex.belotescore.interactor.RoundParams;
import net.weltanex.belotescore.interactor.SaveGame;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.universalscoretracker.R;

public final class ScoreBoardPresenterImpl extends ScoreBoardBasePresenter {

    /**
     * Use case fields are filled by ScoreBoardPresenterInjector; each action method fails with
     * NullPointerException if its use case was never set.
     */
    public AddGamePlayerUseCase addPlayerToGameUseCase;
    public AddRoundUseCase addRoundToGamePlayerUseCase;
    public DeleteGame deleteGameUseCase;
    public SaveGame gamePlayerUseCase;
    public GetGamePlayers findGamePlayersUseCase;
    public GetGameUseCase loadGameUseCase;
    public RemoveGamePlayersUseCase removePlayerFromGameUseCase;
    public ResetGamePlayersUseCase resetGameUseCase;
    /**
     * Held only for getGame; written through setGame, which LoadGameCallback calls after a
     * successful load, and null before that.
     */
    private Game currentGame;

    // Lets the callbacks reach the view of the presenter.
    public static final ScoreBoardView getViewOf(ScoreBoardPresenterImpl presenter) {
        return presenter.getView();
    }

    public final AddGamePlayerUseCase getAddPlayerToGameUseCase() {
        return addPlayerToGameUseCase;
    }

    public final AddRoundUseCase getAddRoundToGamePlayerUseCase() {
        return addRoundToGamePlayerUseCase;
    }

    public final DeleteGame getDeleteGameUseCase() {
        return deleteGameUseCase;
    }

    public final GetGamePlayers getFindGamePlayersUseCase() {
        return findGamePlayersUseCase;
    }

    public final GetGameUseCase getLoadGameUseCase() {
        return loadGameUseCase;
    }

    public final RemoveGamePlayersUseCase getRemovePlayerFromGameUseCase() {
        return removePlayerFromGameUseCase;
    }

    public final ResetGamePlayersUseCase getResetGameUseCase() {
        return resetGameUseCase;
    }

    @Override
    public void loadGame(final int id) {
        ScoreBoardView view = getView();
        // The callback gets the view's loading dialog, or null when no view is attached; the error
        // text is looked up now, so resources must already be injected.
        getLoadGameUseCase().executeWith(id, new LoadGameCallback(this, (view == null) ? null
                : view.getLoadingView(), getResources().getString(R.string.game_cannot_be_loaded)));
    }

    @Override
    public void deleteGame(final Game game) {
        ScoreBoardView view = getView();
        // Any loading dialog the view shows is dismissed before the deletion starts; a missing
        // view or dialog simply skips this step.
        if (view != null) {
            DialogPresenter loadingView = view.getLoadingView();
            if (loadingView != null) {
                loadingView.dismissDialog(null);
            }
        }
        // The game itself must be non-null; if its id is null, no use case runs and no callback
        // ever fires.
        Integer gameId = game.getId();
        if (gameId != null) {
            ScoreBoardView callbackView = getView();
            getDeleteGameUseCase().executeWith(gameId, new DeleteGameCallback(this, (callbackView == null) ? null
                    : callbackView.getLoadingView(), getResources().getString(R.string.game_cannot_be_deleted)));
        }
    }

    @Override
    public Game getGame() {
        // Returns null until a load has completed or setGame was called.
        return currentGame;
    }

    @Override
    public void loadGamePlayers(final long gameId) {
        ScoreBoardView view = getView();
        // Takes a long id, unlike loadGame's int; the players found arrive at showGamePlayers
        // through LoadGamePlayersCallback.
        getFindGamePlayersUseCase().executeWith(gameId, new LoadGamePlayersCallback(this, (view == null) ? null
                : view.getLoadingView(), getResources().getString(R.string.game_cannot_be_loaded)));
    }

    @Override
    public void addRoundToGamePlayer(final Round round, final Game game, final GamePlayer gamePlayer) {
        ScoreBoardView view = getView();
        // Round, game and player travel together in RoundParams; the player returned by the use
        // case reaches onRoundAdded even when it is null.
        getAddRoundToGamePlayerUseCase().executeWith(new RoundParams(round, game, gamePlayer), new AddRoundCallback(this, (view == null) ? null
                : view.getLoadingView(), getResources().getString(R.string.round_cannot_be_added)));
    }

    /**
     * Called by LoadGameCallback before it checks the view, so the stored game survives a detached
     * view.
     */
    public void setGame(Game game) {
        currentGame = game;
    }

    @Override
    public void removePlayersFromGame(final Game game, final List<GamePlayer> gamePlayersToDelete) {
        ScoreBoardView view = getView();
        // Same dismissal step as in deleteGame, done before the removal is started.
        if (view != null) {
            DialogPresenter loadingView = view.getLoadingView();
            if (loadingView != null) {
                loadingView.dismissDialog(null);
            }
        }
        ScoreBoardView callbackView = getView();
        // The players to delete and their game go in GamePlayersToDeleteParams; the removed ids
        // are reported through RemovePlayersCallback.
        getRemovePlayerFromGameUseCase().executeWith(new GamePlayersToDeleteParams(game, gamePlayersToDelete), new RemovePlayersCallback(
                this, (callbackView == null) ? null : callbackView.getLoadingView(), getResources().getString(R.string.player_cannot_be_added_to_game)));
    }

    @Override
    public void addPlayerToGame(final String name, final int color, final Game game, final List<GamePlayer> gamePlayers) {
        ScoreBoardView view = getView();
        if (view != null) {
            DialogPresenter loadingView = view.getLoadingView();
            if (loadingView != null) {
                loadingView.dismissDialog(null);
            }
        }
        ScoreBoardView callbackView = getView();
        // GamePlayerParams carries name, color, game and the current player list; a created player
        // reaches onPlayerAdded, while a null result is dropped by AddPlayerCallback.
        getAddPlayerToGameUseCase().executeWith(new GamePlayerParams(name, color, game, gamePlayers), new AddPlayerCallback(this, (callbackView == null)
                ? null : callbackView.getLoadingView(), getResources().getString(R.string.player_cannot_be_added_to_game)));
    }

    @Override
    public void resetGame(final List<GamePlayer> gamePlayers) {
        ScoreBoardView view = getView();
        if (view != null) {
            DialogPresenter loadingView = view.getLoadingView();
            if (loadingView != null) {
                loadingView.dismissDialog(null);
            }
        }
        ScoreBoardView callbackView = getView();
        // The player list goes straight to the reset use case; the view learns of completion only
        // via onGameReset.
        getResetGameUseCase().executeWith(gamePlayers, new ResetGameCallback(this, (callbackView == null) ? null : callbackView
                .getLoadingView(), getResources().getString(R.string.game_cannot_be_reset)));
    }

}
