/*
 * A game history presenter that can also copy a game. copyGame builds a fresh Game with the
 * original's player count, name and buttons value, and copies each player with total and round
 * count reset to 0. It then runs CreateGameWithPlayers with a CopyGameCallback, which hands the
 * created game to the view's onGameSelected. CopyGamePresenterInjector sets createGameUseCase, and
 * it must be set before copyGame runs.
 */
package net.weltanex.belotescore.ui.fragment.history;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.GameWithPlayersParams;
import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.universalscoretracker.R;

/**
 * Presenter for the {@link GameHistoryFragment}, which can also copy a game.
 */
public final class CopyGamePresenter extends BaseGameHistoryPresenter {
    private final int requestCode;

    public CopyGamePresenter(final GetGamesUseCase loadGamesUseCase) {
        super(loadGamesUseCase);

        // Fixed at 128; loadGames passes this value to the load use case for this presenter.
        requestCode = REQUEST_CODE;
    }

    public CreateGameWithPlayers createGameUseCase;

    /**
     * Gives the callback access to the presenter's view.
     */
    public static final GameHistoryView getView(CopyGamePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }


    @Override
    public void copyGame(Game originalGame) {
        Intrinsics.checkNotNullParameter(originalGame, "game");

        GameHistoryView view = null;
        DialogPresenter progressCallback = null;

        view = getView();
        if (view != null) {

            progressCallback = view.getProgressCallback();
            if (progressCallback != null) {
                DialogPresenter.DefaultImpls.showProgressDefault(progressCallback, null, 1, null);
            }
        }

        // The creation date is the moment of copying, not the original's date.
        Game game = new Game();
        game.setCreationDate(new Date());
        game.setPlayerCount(originalGame.getPlayerCount());
        game.setName(originalGame.getName());
        game.setButtonsValue(originalGame.getButtonsValue());

        Iterable gamePlayers = originalGame.getGamePlayers();
        // The create use case runs only when the original game has a player list.
        if (gamePlayers != null) {
            // The initial capacity is the list's size when it is a Collection, otherwise 10; a
            // four-player game gives 4.
            ArrayList<GamePlayer> copiedPlayers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gamePlayers, 10));

            for (GamePlayer gamePlayer : (Iterable<GamePlayer>) gamePlayers) {
                GamePlayer player = new GamePlayer();
                player.setTotal(0);
                Player originalPlayer = gamePlayer.getPlayer();
                // The name comes from the linked Player, or is null when there is none. Color and
                // position are kept, and the scores start over.
                player.setName(originalPlayer == null ? null : originalPlayer.getPlayerName());
                player.setRoundCount(0);
                player.setPlayerColor(gamePlayer.getPlayerColor());
                player.setPosition(gamePlayer.getPosition());
                copiedPlayers.add(player);
            }

            GameWithPlayersParams params = new GameWithPlayersParams(game, copiedPlayers);
            view = getView();
            // The callback gets the progress callback the view offers at this point, or null when
            // no view is attached.
            progressCallback = view != null ? view.getProgressCallback() : null;

            getCreateGameUseCase().executeWith(params, new CopyGameCallback(this, progressCallback, getResources().getString(R.string.game_cannot_be_created)));
        }

    }

    private static final int REQUEST_CODE = 128;

    public final CreateGameWithPlayers getCreateGameUseCase() {
        CreateGameWithPlayers createGameWithPlayers = this.createGameUseCase;
        if (createGameWithPlayers != null) {
            return createGameWithPlayers;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("createGameUseCase");
            throw null;
        }
    }
}
