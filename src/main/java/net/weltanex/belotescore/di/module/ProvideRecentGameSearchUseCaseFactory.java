package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;

public final class ProvideRecentGameSearchUseCaseFactory implements f.a.a {
    /**
     * Builds a GetPlayersUseCase through providePlayerListUseCase; the parameter named
     * gamePlayerService is a PlayerNameService here.
     */
    public static GetPlayersUseCase provideRecentGameSearchUseCase(UseCasesModule instance, Resources resources, e.a.a.b.e_2 ioScheduler, e.a.a.b.e_2 mainScheduler, PlayerNameService gamePlayerService) {
        return d.a.b_2.d(instance.providePlayerListUseCase(resources, ioScheduler, mainScheduler, gamePlayerService));
    }

    @Override
    public GetPlayersUseCase get() {
        // All four providers are resolved on every get(), and the module is called each time, so
        // this factory caches nothing.
        return provideRecentGameSearchUseCase(instance, resources.get(), ioScheduler.get(), mainScheduler.get(), gamePlayerService.get());
    }

    private final UseCasesModule instance;
    private final f.a.a<Resources> resources;
    private final f.a.a<e.a.a.b.e_2> ioScheduler;
    private final f.a.a<e.a.a.b.e_2> mainScheduler;
    private final f.a.a<PlayerNameService> gamePlayerService;

    public ProvideRecentGameSearchUseCaseFactory(UseCasesModule instance, f.a.a<Resources> resources, f.a.a<e.a.a.b.e_2> ioScheduler, f.a.a<e.a.a.b.e_2> mainScheduler, f.a.a<PlayerNameService> gamePlayerService) {
        this.instance = instance;
        this.resources = resources;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.gamePlayerService = gamePlayerService;
    }
}
