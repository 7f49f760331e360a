/*
 * Supplies the Player DAO from the database helper as a no-argument function, which
 * PlayerDaoImpl's lazy holder calls on first use.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Player;

final class PlayerDaoLoader extends Lambda<Dao<Player, Integer>> implements Function0<Dao<Player, Integer>> {
    final DatabaseHelper databaseHelper;

    PlayerDaoLoader(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<Player, Integer> invoke() {
        try {
            return databaseHelper.getDao(Player.class);
        } catch (SQLException e) {
            // Lets the SQLException escape unwrapped, since invoke cannot declare it.
            throw DatabaseHelper.rethrow(e);
        }
    }
}
