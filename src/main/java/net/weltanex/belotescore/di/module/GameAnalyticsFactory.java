/*
 * Wraps AnalyticsModule as a Provider of GameAnalytics. create or the constructor binds one
 * module, and each get() goes through the static provideGameAnalytics, which asks that module for
 * an analytics object.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class GameAnalyticsFactory implements javax.inject.Provider<GameAnalytics> {
    public static GameAnalyticsFactory create(AnalyticsModule instance) {
        return new GameAnalyticsFactory(instance);
    }

    public static GameAnalytics provideGameAnalytics(AnalyticsModule instance) {
        // Each call makes the module build and enable a new GameAnalytics; nothing is cached here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameAnalytics());
    }

    @Override
    public GameAnalytics get() {
        return provideGameAnalytics(instance);
    }

    /**
     * Fixed at construction; get() reads it on every call.
     */
    private final AnalyticsModule instance;

    public GameAnalyticsFactory(AnalyticsModule instance) {
        this.instance = instance;
    }
}
