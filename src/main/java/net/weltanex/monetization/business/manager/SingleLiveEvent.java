package net.weltanex.monetization.business.manager;

import androidx.lifecycle.m_2;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

import java.util.concurrent.atomic.AtomicBoolean;

import m.a.a;

/**
 * A lifecycle-aware observable that delivers a value only once after it has been set.
 * If several observers are registered, only one of them is notified of a change.
 */
public final class SingleLiveEvent<T> extends r<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void h(m_2 owner, final s<? super T> observer) {
        if (g()) {
            a.d("Multiple observers registered but only one will be notified of changes.");
        }

        // Deliver only values that are still pending
        super.h(owner, t -> {
            // Clearing the flag atomically lets only one wrapped observer deliver each value.
            if (pending.compareAndSet(true, false)) {
                observer.a(t);
            }
        });

    }

    @Override
    public void n(T t) {
        // The flag is raised before the value is passed on, so observers see it as pending.
        pending.set(true);
        super.n(t);
    }

}
