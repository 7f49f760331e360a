/*
 * Supplies GetPlayersUseCase objects to the dependency graph by pairing UseCasesModule with
 * providers for Resources, the I/O and main schedulers, and the PlayerNameService. The constructor
 * stores the module and the four providers. get() resolves each provider and forwards the values
 * to the static provideGetPlayersUseCase, which asks the module for the use case and rejects a
 * null. The static method can also be called directly with ready values.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;

public final class GetPlayersUseCaseFactory implements javax.inject.Provider<GetPlayersUseCase> {
    /**
     * Builds a GetPlayersUseCase over the PlayerNameService through the module's
     * provideGetPlayersUseCase.
     */
    public static GetPlayersUseCase provideGetPlayersUseCase(UseCasesModule instance, Resources resources, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler, PlayerNameService playerRepository) {
        // ioScheduler goes before mainScheduler; both are Scheduler, so the compiler would not
        // notice a swap.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetPlayersUseCase(resources, ioScheduler, mainScheduler, playerRepository));
    }

    @Override
    public GetPlayersUseCase get() {
        // All four providers are resolved on every get(), and the module is called each time, so
        // this factory caches nothing.
        return provideGetPlayersUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), playerRepository.get());
    }

    private final UseCasesModule instance;
    private final javax.inject.Provider<Resources> resources;
    /**
     * Stored as a Provider, so it is queried on each get() rather than once at construction.
     */
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler;
    private final javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler;
    private final javax.inject.Provider<PlayerNameService> playerRepository;

    public GetPlayersUseCaseFactory(UseCasesModule instance, javax.inject.Provider<Resources> resources, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> ioScheduler, javax.inject.Provider<io.reactivex.rxjava3.core.Scheduler> mainScheduler, javax.inject.Provider<PlayerNameService> playerRepository) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.playerRepository = playerRepository;
    }
}
