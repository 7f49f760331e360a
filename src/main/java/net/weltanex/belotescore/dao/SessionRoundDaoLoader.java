package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Round;

/**
 * Loads the Round DAO for the session's lazy holder. getDao's checked SQLException is rethrown
 * unchecked because invoke() cannot declare it.
 */
final class SessionRoundDaoLoader extends Lambda<Dao<Round, Integer>> implements Function0<Dao<Round, Integer>> {
    final DatabaseHelper databaseHelper;

    SessionRoundDaoLoader(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<Round, Integer> invoke() {
        try {
            return databaseHelper.getDao(Round.class);
        } catch (SQLException e) {
            throw DatabaseHelper.rethrow(e);
        }
    }
}
