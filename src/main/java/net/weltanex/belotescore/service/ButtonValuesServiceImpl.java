/*
 * Serves ButtonValues through the generic CRUD service. It adds getButtonValues, which wraps a
 * call to findButtonValues on the ButtonValuesDao in an anonymous operation.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;

import java.util.List;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.dao.ButtonValuesDao;

public final class ButtonValuesServiceImpl extends AbstractCrudService<Integer, ButtonValues, ButtonValuesDao>
        implements ButtonValuesService {

    public ButtonValuesServiceImpl(e_2 backgroundScheduler) {
        super(backgroundScheduler, ButtonValues.class);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<List<ButtonValues>> getButtonValues(final int buttonsId) {
        // buttonsId is final so the anonymous class can capture it. The DAO lookup happens only
        // when the operation's a() runs, and getDao() is resolved at that moment.
        return super.subscribeInBackground(new a<List<ButtonValues>>() {
            @Override
            public final List<ButtonValues> a() {
                return getDao().findButtonValues(buttonsId);
            }
        });
    }
}
