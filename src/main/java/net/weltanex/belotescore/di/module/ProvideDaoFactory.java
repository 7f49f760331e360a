package net.weltanex.belotescore.di.module;

public final class ProvideDaoFactory implements javax.inject.Provider {
    public static ProvideDaoFactory create(SchedulerModule instance) {
        return new ProvideDaoFactory(instance);
    }

    /**
     * Despite the name, this returns the module's main-thread scheduler; no data access object is
     * involved.
     */
    public static io.reactivex.rxjava3.core.Scheduler provideDao(SchedulerModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler get() {
        return provideDao(instance);
    }

    private final SchedulerModule instance;

    public ProvideDaoFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
