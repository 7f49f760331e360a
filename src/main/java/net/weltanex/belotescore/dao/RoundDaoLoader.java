/*
 * Supplies the Round DAO from the database helper as a no-argument function, which
 * GameSessionDaoImpl's lazy round holder calls on first use.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Round;

final class RoundDaoLoader extends Lambda<Dao<Round, Integer>> implements Function0<Dao<Round, Integer>> {
    final DatabaseHelper databaseHelper;

    RoundDaoLoader(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<Round, Integer> invoke() {
        try {
            return databaseHelper.getDao(Round.class);
        } catch (SQLException e) {
            // Lets the SQLException escape unwrapped, since invoke cannot declare it.
            throw DatabaseHelper.rethrow(e);
        }
    }
}
