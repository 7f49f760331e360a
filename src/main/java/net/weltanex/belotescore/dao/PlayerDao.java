package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Player;

/**
 * Player DAO interface
 */
public interface PlayerDao extends CrudDao<Player, Integer> {

    /**
     * Searches players by name
     *
     * @param playerName       name fragment
     * @param playersToExclude names of players to leave out
     * @return list of players
     */
    List<Player> searchPlayers(String playerName, String[] playersToExclude) throws SQLException;

    /**
     * Finds or creates player
     *
     * @param name player name
     * @return existing or just created player
     */
    Player findOrCreate(String name) throws SQLException;

}
