package net.weltanex.belotescore.util.observer;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Subclasses supply onResult, which gets the value of onSuccess. Errors are only logged, and the
 * Disposable is not kept, so nothing here can cancel the subscription.
 */
public abstract class ErrorLoggingObserver<T> implements SingleObserver<T> {

    public abstract void onResult(T t);

    @Override
    public void onSuccess(final T t) {
        onResult(t);
    }

    @Override
    public void onSubscribe(final Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onError(final Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.e(e);
    }
}
