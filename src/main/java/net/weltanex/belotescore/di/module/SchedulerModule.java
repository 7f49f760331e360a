package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Provides the schedulers that correspond to the thread pools to use with observables.
 */
public class SchedulerModule {

    /**
     * Both methods return RxJava's shared schedulers, so repeated calls hand back the same
     * instances.
     */
    public final Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    /**
     * Work scheduled here runs on the Android main looper.
     */
    public final Scheduler provideMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
