package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Round;

/**
 * Reads and removes Round rows for one player in one game through an ORMLite Dao, which daoHolder
 * fetches from the helper on first use. findRounds builds the filtered, ordered query, and
 * findLastRound reuses it to pick the newest round before deleting it.
 */
public final class RoundDaoImpl extends RoundDaoBase implements RoundQueryDao {
    private final Lazy<Dao<Round, Integer>> daoHolder;

    public RoundDaoImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        daoHolder = LazyKt.lazy(new RoundDaoLoader(databaseHelper));
    }

    @Override
    public Dao<Round, Integer> dao() {
        Dao<Round, Integer> dao = daoHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(dao, "<get-dao>(...)");
        return dao;
    }

    // Removes the most recent round of the player in the game and returns it
    @Override
    public Round findLastRound(GamePlayer gamePlayer) {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        // A negative order sorts newest first and limit 1 keeps one row, so the list holds at most
        // the newest round. A null list or a null first element returns null without deleting
        // anything.
        List<Round> list = findRounds(gamePlayer, -1, 1L);
        Round last = null;
        if (list != null) {
            Round round = CollectionsKt.getOrNull(list, 0);
            if (round != null) {
                try {
                    delete(round);
                } catch (SQLException e) {
                    throw DatabaseHelper.rethrow(e);
                }
                last = round;
            }
        }

        return last;
    }

    @Override
    public List<Round> findRounds(GamePlayer gamePlayer, int order, Long limit) {
        try {
            return queryRounds(gamePlayer, order, limit);
        } catch (SQLException e) {
            throw DatabaseHelper.rethrow(e);
        }
    }

    private List<Round> queryRounds(GamePlayer gamePlayer, int order, Long limit) throws SQLException {
        Intrinsics.checkNotNullParameter(gamePlayer, "gamePlayer");
        QueryBuilder<Round, Integer> qb = dao().queryBuilder();
        Where<Round, Integer> where = qb.where();
        // A null game or player puts null in place of that id in its equality condition.
        Game game = gamePlayer.getGame();
        where.eq("game_id", (Object)(game != null ? game.getGameId() : null)).and();
        Player player = gamePlayer.getPlayer();
        where.eq("player_id", (Object)(player != null ? player.getPlayerId() : null));
        // Ascending only when order is positive: 1 gives oldest first, while 0 or -1 gives newest
        // first.
        qb.orderBy("creation_date", order > 0);
        // A null limit leaves the query unbounded, so every round of the pair is returned.
        if (limit != null) {
            qb.limit(limit);
        }
        // where.prepare() prepares the whole query builder, so the ordering and limit set on qb
        // apply.
        return dao().query(where.prepare());
    }
}
