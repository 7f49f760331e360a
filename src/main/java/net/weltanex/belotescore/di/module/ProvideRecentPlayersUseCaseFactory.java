package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;

public final class ProvideRecentPlayersUseCaseFactory implements f.a.a {
    /**
     * Produces an UpdateGameUseCase from the module's provideStatisticsUseCase, with resources,
     * both schedulers and the GamePlayerService passed in that order.
     */
    public static UpdateGameUseCase provideRecentPlayersUseCase(UseCasesModule instance, Resources resources, e.a.a.b.e_2 ioScheduler, e.a.a.b.e_2 mainScheduler, GamePlayerService gamePlayerService) {
        return d.a.b_2.d(instance.provideStatisticsUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public UpdateGameUseCase get() {
        // Every get() resolves the four providers afresh; this factory keeps no instance between
        // calls.
        return provideRecentPlayersUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    private final UseCasesModule instance;
    private final f.a.a<Resources> resources;
    private final f.a.a<e.a.a.b.e_2> ioScheduler;
    private final f.a.a<e.a.a.b.e_2> mainScheduler;
    private final f.a.a<GamePlayerService> gamePlayerService;

    public ProvideRecentPlayersUseCaseFactory(UseCasesModule instance, f.a.a<Resources> resources, f.a.a<e.a.a.b.e_2> ioScheduler, f.a.a<e.a.a.b.e_2> mainScheduler, f.a.a<GamePlayerService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
