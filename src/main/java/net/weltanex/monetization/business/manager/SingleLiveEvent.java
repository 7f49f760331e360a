package net.weltanex.monetization.business.manager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * A lifecycle-aware observable that delivers a value only once after it has been set.
 * If several observers are registered, only one of them is notified of a change.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver only values that are still pending
        super.observe(owner, t -> {
            // Clearing the flag atomically lets only one wrapped observer deliver each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });

    }

    @Override
    public void setValue(T t) {
        // The flag is raised before the value is passed on, so observers see it as pending.
        pending.set(true);
        super.setValue(t);
    }

}
