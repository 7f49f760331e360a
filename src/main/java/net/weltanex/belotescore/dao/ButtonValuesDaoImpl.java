/*
 * Reads button value rows through a ButtonValues DAO that is fetched from the database helper on
 * first use, and can filter the rows by input method.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import net.weltanex.belotescore.data.models.ButtonValues;

public final class ButtonValuesDaoImpl extends BaseDao<ButtonValues, Integer> implements ButtonValuesDao {

    private final Lazy<Dao<ButtonValues, Integer>> daoHolder;

    /**
     * @param databaseHelper database helper
     */
    public ButtonValuesDaoImpl(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.daoHolder = LazyKt.lazy(new ButtonValuesDaoLoader(databaseHelper));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ButtonValues> findButtonValues(final int inputMethod) throws SQLException {
        QueryBuilder<ButtonValues, Integer> query = dao().queryBuilder();

        // A negative input method skips the filter, so -1 returns every row, while 1 returns only
        // rows whose input_method is 1.
        if (inputMethod >= 0) {
            query.where().eq("input_method", inputMethod);
        }

        // Rows come grouped by input method, then ordered by id, both ascending.
        query.orderBy("input_method", true);
        query.orderBy("id", true);

        return query.query();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dao<ButtonValues, Integer> dao() {
        return this.daoHolder.getValue();
    }
}
