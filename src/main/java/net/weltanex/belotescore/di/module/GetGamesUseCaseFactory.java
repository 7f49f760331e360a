/*
 * Supplies GetGamesUseCase instances by holding a UseCasesModule and four providers. Each get call
 * pulls a value from every provider and passes it to the static provide method. That method
 * delegates to the module and throws when the module returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.interactor.GetGamesUseCase;

public final class GetGamesUseCaseFactory implements javax.inject.Provider<GetGamesUseCase> {
    /**
     * Builds the GetGamesUseCase through the module's provideGetGamesUseCase, passing resources,
     * both schedulers and the service in that order, and returns it through Preconditions.checkNotNullFromProvides.
     */
    public static GetGamesUseCase provideGetGamesUseCase(UseCasesModule instance, Resources resources, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler, GamePlayerService gamePlayerService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetGamesUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public GetGamesUseCase get() {
        // Every call queries each provider again and caches nothing, so whether these dependencies
        // are shared or fresh depends on the providers' own scoping.
        return provideGetGamesUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    private final UseCasesModule instance;
    private final javax.inject.Provider<Resources> resources;
    /**
     * The two Scheduler providers share a type and differ only by position, so swapping them in
     * the constructor still compiles but schedules work on the wrong thread.
     */
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler;
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler;
    private final javax.inject.Provider<GamePlayerService> gamePlayerService;

    public GetGamesUseCaseFactory(UseCasesModule instance, javax.inject.Provider<Resources> resources, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler, javax.inject.Provider<GamePlayerService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
