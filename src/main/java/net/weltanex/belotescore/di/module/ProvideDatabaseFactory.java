package net.weltanex.belotescore.di.module;

public final class ProvideDatabaseFactory implements f.a.a {
    public static ProvideDatabaseFactory create(SchedulerModule instance) {
        return new ProvideDatabaseFactory(instance);
    }

    /**
     * Despite the name, this returns the module's I/O scheduler, not a database.
     */
    public static e.a.a.b.e_2 provideDatabase(SchedulerModule instance) {
        return d.a.b_2.d(instance.provideIoScheduler());
    }

    @Override
    public e.a.a.b.e_2 get() {
        // The module is asked again on every get().
        return provideDatabase(instance);
    }

    private final SchedulerModule instance;

    public ProvideDatabaseFactory(SchedulerModule instance) {
        this.instance = instance;
    }
}
