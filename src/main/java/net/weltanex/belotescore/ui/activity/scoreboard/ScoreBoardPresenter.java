/*
 * Declares the score board actions the screen can request: loading and deleting a game, loading
 * its players, adding rounds and players, removing players and resetting. Results come back
 * asynchronously through ScoreBoardView methods rather than return values.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import java.util.List;

import net.weltanex.belotescore.base.Presenter;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;

public interface ScoreBoardPresenter extends Presenter<ScoreBoardView> {

    void loadGame(int id);

    void deleteGame(Game game);

    Game getGame();

    void loadGamePlayers(long gameId);

    void addRoundToGamePlayer(Round round, Game game, GamePlayer gamePlayer);

    void removePlayersFromGame(Game game, List<GamePlayer> gamePlayersToDelete);

    void addPlayerToGame(String name, int color, Game game, List<GamePlayer> gamePlayers);

    void resetGame(List<GamePlayer> gamePlayers);

}
