/*
 * Adapts SchedulerModule's I/O scheduler to a Provider. create or the constructor binds one
 * module, get() delegates to the static provideIoScheduler, and that method returns the module's
 * scheduler after Dagger's not-null check.
 */
package net.weltanex.belotescore.di.module;

public final class IoSchedulerFactory implements javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> {
    public static IoSchedulerFactory create(SchedulerModule instance) {
        return new IoSchedulerFactory(instance);
    }

    /**
     * Returns the module's I/O scheduler.
     */
    public static io.reactivex.rxjava3.core.Scheduler provideIoScheduler(SchedulerModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        // The module is asked again on every get().
        return provideIoScheduler(instance);
    }

    /**
     * Set once in the constructor and read by every get().
     */
    private final SchedulerModule instance;

    public IoSchedulerFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
