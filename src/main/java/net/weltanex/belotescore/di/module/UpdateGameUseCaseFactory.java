/*
 * Supplies UpdateGameUseCase instances for injection. The constructor only stores a UseCasesModule
 * and four providers. get() resolves every provider and hands the values, through the static
 * provideUpdateGameUseCase, to the module, whose result must not be null. The static method can
 * also be called directly with ready values, skipping the providers.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;

public final class UpdateGameUseCaseFactory implements javax.inject.Provider<UpdateGameUseCase> {
    /**
     * Produces an UpdateGameUseCase from the module's provideUpdateGameUseCase, with resources,
     * both schedulers and the GamePlayerService passed in that order.
     */
    public static UpdateGameUseCase provideUpdateGameUseCase(UseCasesModule instance, Resources resources, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler, GamePlayerService gamePlayerService) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUpdateGameUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public UpdateGameUseCase get() {
        // Every get() resolves the four providers afresh; this factory keeps no instance between
        // calls.
        return provideUpdateGameUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    /**
     * The module does the actual construction; this factory only gathers the arguments and
     * forwards them.
     */
    private final UseCasesModule instance;
    private final javax.inject.Provider<Resources> resources;
    /**
     * Both scheduler providers have the same type, so only their position tells them apart. The
     * first is passed as the io scheduler and the second as the main scheduler. Swapping them in
     * the constructor call would swap their roles without any error.
     */
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler;
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler;
    private final javax.inject.Provider<GamePlayerService> gamePlayerService;

    public UpdateGameUseCaseFactory(UseCasesModule instance, javax.inject.Provider<Resources> resources, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler, javax.inject.Provider<GamePlayerService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
