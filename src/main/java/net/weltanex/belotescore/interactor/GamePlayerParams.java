/*
 * Carries the input for AddGamePlayerUseCase: the raw player name, a color value, the game to
 * join, and the game's current players. The size of that player list becomes the new player's
 * position.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public final class GamePlayerParams {
    @NonNull
    private final String name;
    /**
     * Stored as an int and copied onto the new game player unchanged.
     */
    private final int color;
    @NonNull
    private final Game game;
    @NonNull
    private final List<GamePlayer> gamePlayers;

    public GamePlayerParams(@NonNull String name, int color, @NonNull Game game, @NonNull List<GamePlayer> gamePlayers) {
        this.name = name;
        this.color = color;
        this.game = game;
        this.gamePlayers = gamePlayers;
    }

    public int getColor() {
        return color;
    }

    @NonNull
    public Game getGame() {
        return game;
    }

    @NonNull
    public List<GamePlayer> getGamePlayers() {
        return gamePlayers;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
