/*
 * Pairs a game with a list of game players. Both are stored and returned by reference, with no
 * checks or copies, and nothing here ties the players to that game.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public final class GameWithPlayersParams {
    @NonNull
    private final Game game;
    @NonNull
    private final List<GamePlayer> players;

    public GameWithPlayersParams(@NonNull Game game, @NonNull List<GamePlayer> players) {
        this.game = game;
        this.players = players;
    }

    @NonNull
    public Game getGame() {
        return game;
    }

    @NonNull
    public List<GamePlayer> getPlayers() {
        return players;
    }
}
