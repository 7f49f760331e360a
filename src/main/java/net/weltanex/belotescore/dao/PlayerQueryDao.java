/*
 * Extends the player DAO with a lookup of active players whose names are not in a given list.
 */
package net.weltanex.belotescore.dao;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Player;

/**
 * Extended player interface
 */
public interface PlayerQueryDao extends PlayerDao {
    List<Player> findPlayersExcluding(String[] playersToExclude) throws SQLException;
}
