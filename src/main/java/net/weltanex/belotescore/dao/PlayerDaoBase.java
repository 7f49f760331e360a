package net.weltanex.belotescore.dao;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Player;

/**
 * Abstract class for Player DAO
 */
public abstract class PlayerDaoBase extends BaseDao<Player, Integer> {

    /**
     * @param databaseHelper database helper
     */
    public PlayerDaoBase(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    /**
     * Searches active players by name, leaving out the given names
     *
     * @param playerName       name fragment
     * @param playersToExclude names of players to leave out
     * @return list of players
     */
    public final List<Player> searchPlayers(final String playerName, final String[] playersToExclude) throws SQLException {

        // Bound as a parameter, so quotes in a name never end up in the SQL text.
        final SelectArg nameLike = new SelectArg();
        Where<Player, Integer> where = dao()
                .queryBuilder()
                .where()
                .like("player_name", nameLike);

        final String placeholder = "%";

        // A one-character input matches only as a prefix ("a" becomes "a%"); longer input matches
        // anywhere ("ab" becomes "%ab%"). An empty string becomes "%" and matches every name.
        nameLike.setValue(playerName.length() > 1 ? placeholder + playerName + placeholder : playerName + placeholder);

        // Each excluded name adds one "AND player_name <> ?"; an empty array adds no condition.
        for (String activePlayerName : playersToExclude) {
            SelectArg playerVal = new SelectArg();
            where.and().ne("player_name", playerVal);
            // The value can be set after the condition is added because a SelectArg is read when
            // the query runs.
            playerVal.setValue(activePlayerName);
        }

        where.and().eq("active", Player.Companion.getDefaultActiveValue());

        return dao().query(where.prepare());
    }

    /**
     * Finds a player by name or creates one
     *
     * @param playerName player name
     * @return existing or just created player
     */
    public final Player findOrCreate(final String playerName) throws SQLException {
        // If several players share this name, the first one returned by the query is used.
        SelectArg playerArg = new SelectArg();
        playerArg.setValue(playerName);
        // Try to find a player with a name provided
        final List<Player> players = dao().queryForEq("player_name", playerArg);
        final Player player;
        // If player by such name is not found, create a new one and return it
        if (players == null || players.isEmpty()) {
            player = Player.Companion.createPlayer(playerName);
            dao().create(player);
        } else {
            // Otherwise, return found object
            player = players.get(0);
        }
        return player;
    }

}
