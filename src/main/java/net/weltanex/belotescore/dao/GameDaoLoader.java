/*
 * Supplies the Game DAO from the database helper as a no-argument function, which
 * GameSessionDaoImpl's lazy game holder calls on first use.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Game;

final class GameDaoLoader extends Lambda<Dao<Game, Integer>> implements Function0<Dao<Game, Integer>> {
    final DatabaseHelper databaseHelper;

    GameDaoLoader(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<Game, Integer> invoke() {
        try {
            return databaseHelper.getDao(Game.class);
        } catch (SQLException e) {
            // Lets the SQLException escape unwrapped, since invoke cannot declare it.
            throw DatabaseHelper.rethrow(e);
        }
    }
}
