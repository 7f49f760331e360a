/*
 * Supplies the GamePlayer DAO from the database helper as a no-argument function, which
 * GameSessionDaoImpl's lazy game-player holder calls on first use.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.GamePlayer;

final class GamePlayerDaoLoader extends Lambda<Dao<GamePlayer, Integer>> implements Function0<Dao<GamePlayer, Integer>> {
    final DatabaseHelper databaseHelper;

    GamePlayerDaoLoader(DatabaseHelper databaseHelper) {
        // 0 is the function's arity, matching Function0.
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<GamePlayer, Integer> invoke() {
        try {
            return databaseHelper.getDao(GamePlayer.class);
        } catch (SQLException e) {
            // Lets the SQLException escape unwrapped, since invoke cannot declare it.
            throw DatabaseHelper.rethrow(e);
        }
    }
}
