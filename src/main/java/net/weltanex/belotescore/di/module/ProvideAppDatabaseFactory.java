package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class ProvideAppDatabaseFactory implements javax.inject.Provider {
    public static ProvideAppDatabaseFactory create(DatabaseModule2 instance) {
        return new ProvideAppDatabaseFactory(instance);
    }

    public static GameAnalytics provideAppDatabase(DatabaseModule2 instance) {
        // Each call makes the module build and enable a new GameAnalytics; nothing is cached here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDatabase());
    }

    @Override
    public GameAnalytics get() {
        return provideAppDatabase(instance);
    }

    private final DatabaseModule2 instance;

    public ProvideAppDatabaseFactory(DatabaseModule2 instance) {
        this.instance = instance;
    }
}
