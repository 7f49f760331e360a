package net.weltanex.belotescore.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;

/**
 * Base class for Round DAO
 */
public abstract class RoundDaoBase extends BaseDao<Round, Integer> {

    /**
     * Constructor
     *
     * @param databaseHelper database helper
     */
    public RoundDaoBase(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    /**
     * Finds rounds of a game; a game without id is looked up as -1
     */
    public final List<Round> findRoundsByGame(final Game game) throws SQLException {
        // A game with no id is queried as -1, so it finds only rounds whose game_id is -1.
        Long id = game.getGameId();
        return findRoundsByGameId(id == null ? -1L : id);
    }

    public final List<Round> findRoundsByGameId(final long gameId) throws SQLException {
        final QueryBuilder<Round, Integer> builder = dao().queryBuilder();
        final Where<Round, Integer> where = builder.where()
                .eq("game_id", gameId);
        // All matched rows share one game_id, so the effective order is by round id.
        builder.orderBy("game_id", true);
        builder.orderBy("id", true);
        // where.prepare() prepares the whole builder, so the ordering set above applies.
        return dao().query(where.prepare());
    }

}
