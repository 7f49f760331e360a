/*
 * Supplies the ButtonValues DAO from the database helper as a no-argument function, which
 * ButtonValuesDaoImpl passes to a lazy holder that calls it on first use.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.ButtonValues;

final class ButtonValuesDaoLoader extends Lambda<Dao<ButtonValues, Integer>> implements Function0<Dao<ButtonValues, Integer>> {
    final DatabaseHelper databaseHelper;

    ButtonValuesDaoLoader(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<ButtonValues, Integer> invoke() {
        try {
            return databaseHelper.getDao(ButtonValues.class);
        } catch (SQLException e) {
            // rethrow lets the SQLException escape unwrapped, because invoke declares no checked
            // exceptions.
            throw DatabaseHelper.rethrow(e);
        }
    }
}
