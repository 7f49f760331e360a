package net.weltanex.belotescore.util.observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Subclasses supply onNext and onComplete. Errors are only logged, and the Disposable is not kept,
 * so nothing here can cancel the subscription.
 */
public abstract class ErrorLoggingObserver<T> implements Observer<T> {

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
