/*
 * Gives every service one way to run a DAO operation. subscribeInBackground takes a no-argument
 * operation object and builds the return value from it and the backgroundScheduler passed to the
 * constructor. The constructor also hands the new instance to DependencyInjector.INSTANCE.inject.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;

public abstract class BaseService {
    private final Scheduler backgroundScheduler;
    public BaseService(Scheduler backgroundScheduler) {
        super();
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.backgroundScheduler = backgroundScheduler;
        DependencyInjector.INSTANCE.inject(this);
    }

    private static SingleSource wrapInSingle(Function0 backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "$backgroundOperation");
        return Single.just(backgroundOperation.invoke());
    }

    public final <T> Single<T> subscribeInBackground(final Function0<? extends T> backgroundOperation) {
        Intrinsics.checkNotNullParameter(backgroundOperation, "backgroundOperation");
        // invoke() is not called here. The call sits inside the lambda given to Single.defer, where
        // wrapInSingle passes its result to Single.just.
        Single single = Single.defer(() -> wrapInSingle(backgroundOperation)).subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "defer {\n                Single.just(backgroundOperation())\n            }.subscribeOn(backgroundScheduler)");
        return single;
    }
}
