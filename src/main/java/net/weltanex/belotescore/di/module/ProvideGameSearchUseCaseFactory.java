package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.interactor.GetGamesUseCase;

public final class ProvideGameSearchUseCaseFactory implements f.a.a {
    /**
     * Builds the GetGamesUseCase through the module's provideLoadGamesUseCase, passing resources,
     * both schedulers and the service in that order, and returns it through d.a.b_2.d.
     */
    public static GetGamesUseCase provideGameSearchUseCase(UseCasesModule instance, Resources resources, e.a.a.b.e_2 ioScheduler, e.a.a.b.e_2 mainScheduler, GamePlayerService gamePlayerService) {
        return d.a.b_2.d(instance.provideLoadGamesUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public GetGamesUseCase get() {
        // Each get() resolves all four providers and calls the module again, so this factory keeps
        // no instance between calls.
        return provideGameSearchUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    private final UseCasesModule instance;
    private final f.a.a<Resources> resources;
    private final f.a.a<e.a.a.b.e_2> ioScheduler;
    private final f.a.a<e.a.a.b.e_2> mainScheduler;
    private final f.a.a<GamePlayerService> gamePlayerService;

    public ProvideGameSearchUseCaseFactory(UseCasesModule instance, f.a.a<Resources> resources, f.a.a<e.a.a.b.e_2> ioScheduler, f.a.a<e.a.a.b.e_2> mainScheduler, f.a.a<GamePlayerService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
