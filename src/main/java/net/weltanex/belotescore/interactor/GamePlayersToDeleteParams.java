/*
 * Input for RemoveGamePlayersUseCase: the game to update and the game players to remove. The
 * game's player count is lowered by this list's size.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayersToDeleteParams {
    @NonNull
    private final Game game;
    @NonNull
    private final List<GamePlayer> gamePlayersToDelete;

    public GamePlayersToDeleteParams(@NonNull Game game, @NonNull List<GamePlayer> gamePlayersToDelete) {
        this.game = game;
        this.gamePlayersToDelete = gamePlayersToDelete;
    }

    @NonNull
    public Game getGame() {
        return game;
    }

    @NonNull
    public List<GamePlayer> getGamePlayersToDelete() {
        return gamePlayersToDelete;
    }
}
