/*
 * Static bridge that builds the GetGamePlayers interactor through InteractorModule from Resources,
 * two schedulers and the GamePlayerService, holding no state of its own.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.service.GamePlayerService;
import org.jetbrains.annotations.NotNull;

public final class GetGamePlayersProvider {
    public GetGamePlayersProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideGetGamePlayers, which builds GetGamePlayers. A
     * null result throws.
     */
    @NotNull
    public static GetGamePlayers provideGetGamePlayers(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository) {
        // Both schedulers share the Scheduler type, so the compiler cannot catch them swapped;
        // keep background before main.
        return Preconditions.checkNotNullFromProvides(instance.provideGetGamePlayers(resources, backgroundScheduler, mainScheduler, gameRepository));
    }
}
