/*
 * Serves ButtonValues through the generic CRUD service. It adds getButtonValues, which wraps a
 * call to findButtonValues on the ButtonValuesDao in an anonymous operation.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.ButtonValuesDao;

public final class ButtonValuesServiceImpl extends AbstractCrudService<Integer, ButtonValues, ButtonValuesDao>
        implements ButtonValuesService {

    public ButtonValuesServiceImpl(Scheduler backgroundScheduler) {
        super(backgroundScheduler, ButtonValues.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<List<ButtonValues>> getButtonValues(final int inputMethod) {
        // inputMethod is final so the anonymous class can capture it. The DAO lookup happens only
        // when the operation's invoke() runs, and getDao() is resolved at that moment.
        return super.subscribeInBackground(new Function0<List<ButtonValues>>() {
            @Override
            public final List<ButtonValues> invoke() {
                try {
                    return getDao().findButtonValues(inputMethod);
                } catch (SQLException e) {
                    throw DatabaseHelper.rethrow(e);
                }
            }
        });
    }
}
