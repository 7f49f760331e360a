/*
 * Adapts SchedulerModule's main-thread scheduler to a Provider. create or the constructor binds
 * one module, and each get() calls the static provideMainThreadScheduler, which asks that module
 * and rejects a null.
 */
package net.weltanex.belotescore.di.module;

public final class MainThreadSchedulerFactory implements javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> {
    public static MainThreadSchedulerFactory create(SchedulerModule instance) {
        return new MainThreadSchedulerFactory(instance);
    }

    /**
     * Returns the module's main-thread scheduler.
     */
    public static io.reactivex.rxjava3.core.Scheduler provideMainThreadScheduler(SchedulerModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        // Nothing is cached, so the module is queried on every get().
        return provideMainThreadScheduler(instance);
    }

    private final SchedulerModule instance;

    public MainThreadSchedulerFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
