/*
 * Bundles what AddRoundUseCase needs: the round to create, the game to save afterwards, and the
 * game player to update. That player's total and round count are changed in place from the created
 * round's score.
 */
package net.weltanex.belotescore.interactor;

import androidx.annotation.NonNull;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;

public final class RoundParams {
    @NonNull
    private final Round round;
    @NonNull
    private final Game game;
    @NonNull
    private final GamePlayer gamePlayer;

    public RoundParams(@NonNull Round round, @NonNull Game game, @NonNull GamePlayer gamePlayer) {
        this.round = round;
        this.game = game;
        this.gamePlayer = gamePlayer;
    }

    @NonNull
    public Game getGame() {
        return game;
    }

    @NonNull
    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    @NonNull
    public Round getRound() {
        return round;
    }
}
