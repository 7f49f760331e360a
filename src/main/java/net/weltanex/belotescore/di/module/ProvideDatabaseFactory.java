package net.weltanex.belotescore.di.module;

public final class ProvideDatabaseFactory implements javax.inject.Provider {
    public static ProvideDatabaseFactory create(SchedulerModule instance) {
        return new ProvideDatabaseFactory(instance);
    }

    /**
     * Despite the name, this returns the module's I/O scheduler, not a database.
     */
    public static io.reactivex.rxjava3.core.Scheduler provideDatabase(SchedulerModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        // The module is asked again on every get().
        return provideDatabase(instance);
    }

    private final SchedulerModule instance;

    public ProvideDatabaseFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
