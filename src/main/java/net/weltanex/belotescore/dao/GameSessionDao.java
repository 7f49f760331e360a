package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

/**
 * Game session DAO interface
 */
public interface GameSessionDao extends GameDao {

    /**
     * Updates GamePlayer object
     *
     * @param gamePlayer game player object
     * @return updated game player object
     */
    GamePlayer updateGamePlayer(final GamePlayer gamePlayer) throws SQLException;

    /**
     * Updates game object
     *
     * @param game game object
     * @return updated game object
     */
    Game updateGame(final Game game) throws SQLException;

    /**
     * Finds players of a game
     *
     * @return list of game players
     */
    List<GamePlayer> findGamePlayersByGameId(final long gameId) throws SQLException;

    /**
     * Deletes the player's rounds in this game and sets their total and round count to zero.
     */
    GamePlayer resetGamePlayer(final GamePlayer gamePlayer) throws SQLException;

    /**
     * Returns the number of rows ORMLite deleted.
     */
    int deleteGamePlayer(final GamePlayer gamePlayer) throws SQLException;

    /**
     * A null player is returned as null and nothing is created.
     */
    GamePlayer createGamePlayer(final GamePlayer gamePlayer) throws SQLException;
}
