package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Player;

/**
 * Player DAO whose ORMLite DAO is fetched from the helper on first use. The name search and
 * find-or-create come from PlayerDaoBase.
 */
public final class PlayerDaoImpl extends PlayerDaoBase implements PlayerQueryDao {

    private final Lazy<Dao<Player, Integer>> daoHolder;

    public PlayerDaoImpl(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.daoHolder = LazyKt.lazy(new PlayerDaoLoader(databaseHelper));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Player> findPlayersExcluding(String[] playersToExclude) throws SQLException {
        // An empty name fragment matches every active player.
        List<Player> players = searchPlayers("", playersToExclude);
        // The seat is the number of existing games the player is in, as the players list shows it.
        for (Player player : players) {
            player.setSeat((int) dao().queryRawValue("SELECT COUNT(DISTINCT game_id) FROM game_player WHERE player_id = ? AND game_id IN (SELECT id FROM game)", String.valueOf(player.getPlayerId())));
        }
        return players;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dao<Player, Integer> dao() {
        // Every call after the first returns the same cached DAO instance.
        return this.daoHolder.getValue();
    }
}
