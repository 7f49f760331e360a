package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;

public final class ProvideRecentGameSearchUseCaseFactory implements javax.inject.Provider {
    /**
     * Builds a GetPlayersUseCase through providePlayerListUseCase; the parameter named
     * gamePlayerService is a PlayerNameService here.
     */
    public static GetPlayersUseCase provideRecentGameSearchUseCase(UseCasesModule instance, Resources resources, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler, PlayerNameService gamePlayerService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerListUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public GetPlayersUseCase get() {
        // All four providers are resolved on every get(), and the module is called each time, so
        // this factory caches nothing.
        return provideRecentGameSearchUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    private final UseCasesModule instance;
    private final javax.inject.Provider<Resources> resources;
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler;
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler;
    private final javax.inject.Provider<PlayerNameService> gamePlayerService;

    public ProvideRecentGameSearchUseCaseFactory(UseCasesModule instance, javax.inject.Provider<Resources> resources, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler, javax.inject.Provider<PlayerNameService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
