package net.weltanex.belotescore.di.module;

public final class ProvideDaoFactory implements f.a.a {
    public static ProvideDaoFactory create(SchedulerModule instance) {
        return new ProvideDaoFactory(instance);
    }

    /**
     * Despite the name, this returns the module's main-thread scheduler; no data access object is
     * involved.
     */
    public static e.a.a.b.e_2 provideDao(SchedulerModule instance) {
        return d.a.b_2.d(instance.provideMainThreadScheduler());
    }

    @Override
    public e.a.a.b.e_2 get() {
        return provideDao(instance);
    }

    private final SchedulerModule instance;

    public ProvideDaoFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
