/*
 * Supplies the ORMLite Dao for Round when asked: invoke() requests it from the DatabaseHelper, and
 * RoundDao2 wraps an instance in its dao2 field.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.models.Round;

final class RoundDaoFactory extends Lambda<Dao<Round, Integer>> implements Function0<Dao<Round, Integer>> {
    final DatabaseHelper databaseHelper;

    RoundDaoFactory(DatabaseHelper databaseHelper) {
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
