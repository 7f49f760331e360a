/*
 * Base for use cases. A subclass builds a Single from a parameter, and executeWith subscribes to
 * it on the executor scheduler and delivers the result on the UI scheduler.
 */
package net.weltanex.belotescore.interactor.base;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class UseCase<T, P> {

    @NotNull
    private final Resources resources;
    @NotNull
    private final Scheduler executorThread;
    @NotNull
    private final Scheduler uiThread;

    public UseCase(@NotNull Resources resources, @NotNull Scheduler executorThread, @NotNull Scheduler uiThread) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        this.resources = resources;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    /**
     * Called on the thread that calls executeWith. Only the subscription moves to the executor, so
     * any work done while building the Single runs on the caller's thread.
     */
    protected abstract Single<T> buildObservable(P parameter);

    public final void executeWith(P parameter, SingleObserver<? super T> disposableObserver) {
        Intrinsics.checkNotNullParameter(disposableObserver, "disposableObserver");

        // subscribeOn affects the subscription no matter where it sits in the chain. observeOn
        // moves delivery to the UI scheduler.
        Single<T> observable = this.buildObservable(parameter)
                .observeOn(uiThread)
                .subscribeOn(executorThread);

        // The caller keeps the observer it passed in and uses it to dispose.
        observable.subscribeWith(disposableObserver);
    }
}
