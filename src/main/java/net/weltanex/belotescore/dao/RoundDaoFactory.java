/*
 * Supplies the ORMLite Dao for Round when asked: a() requests it from the DatabaseHelper, and
 * RoundDao2 wraps an instance in its dao2 field.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;

import g.a0.c.a;
import g.a0.d.j_2;

import net.weltanex.belotescore.data.models.Round;

final class RoundDaoFactory extends j_2<Dao<Round, Integer>> implements a<Dao<Round, Integer>> {
    final DatabaseHelper databaseHelper;

    RoundDaoFactory(DatabaseHelper databaseHelper) {
        super(0);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public final Dao<Round, Integer> a() {
        return databaseHelper.getDao(Round.class);
    }
}
