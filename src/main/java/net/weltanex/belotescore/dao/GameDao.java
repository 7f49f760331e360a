package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;

/**
 * Game DAO interface
 */
public interface GameDao extends CrudDao<Game, Integer> {

    /**
     * Finds recent games
     *
     * @param count number of games
     * @return list of games
     */
    List<Game> findRecentGames(final int count) throws SQLException;

}
