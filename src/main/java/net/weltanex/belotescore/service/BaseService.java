/*
 * Gives every service one way to run a DAO operation. subscribeInBackground takes a no-argument
 * operation object and builds the return value from it and the backgroundScheduler passed to the
 * constructor. The constructor also hands the new instance to DependencyInjector.component.inject.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import e.a.a.b.h_2;
import g.a0.c.a;
import g.a0.d.i_2;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;

public abstract class BaseService {
    private final e_2 backgroundScheduler;
    public BaseService(e_2 backgroundScheduler) {
        super();
        i_2.e(backgroundScheduler, "backgroundScheduler");
        this.backgroundScheduler = backgroundScheduler;
        DependencyInjector.component.inject(this);
    }

    private static h_2 wrapInSingle(a backgroundOperation) {
        i_2.e(backgroundOperation, "$backgroundOperation");
        return f_2.e(backgroundOperation.a());
    }

    public final <T> f_2<T> subscribeInBackground(final a<? extends T> backgroundOperation) {
        i_2.e(backgroundOperation, "backgroundOperation");
        // a() is not called here. The call sits inside the lambda given to f_2.c, where
        // wrapInSingle passes its result to f_2.e.
        f_2 single = f_2.c(() -> wrapInSingle(backgroundOperation)).h(backgroundScheduler);
        i_2.d(single, "defer {\n                Single.just(backgroundOperation())\n            }.subscribeOn(backgroundScheduler)");
        return single;
    }
}
