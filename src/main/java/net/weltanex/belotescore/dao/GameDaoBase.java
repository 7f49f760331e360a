package net.weltanex.belotescore.dao;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;

/**
 * Game DAO base class
 */
public abstract class GameDaoBase extends BaseDao<Game, Integer> {

    /**
     * @param databaseHelper database helper
     */
    public GameDaoBase(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    /**
     * Finds the most recently modified or created games
     *
     * @param count number of games
     * @return list of games
     */
    public List<Game> findRecentGames(final int count) throws SQLException {
        // Newest modification first, with creation date breaking ties. SQLite sorts NULL as
        // smallest, so games with no modification date come after all dated ones.
        final QueryBuilder<Game, Integer> builder = dao().queryBuilder()
                .orderBy("modification_date", false)
                .orderBy("creation_date", false)
                .limit((long) count);
        return dao().query(builder.prepare());
    }

}
