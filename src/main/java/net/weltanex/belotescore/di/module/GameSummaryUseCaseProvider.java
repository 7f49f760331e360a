package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.service.GamePlayerService;
import org.jetbrains.annotations.NotNull;

public final class GameSummaryUseCaseProvider {
    public GameSummaryUseCaseProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideGameSummaryUseCase, which builds GetGamePlayers. A
     * null result throws.
     */
    @NotNull
    public static GetGamePlayers provideGameSummaryUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGameSummaryUseCase(resources, backgroundScheduler, mainScheduler, gameRepository));
    }
}
