/*
 * Turns InteractorModule's CreateGameWithPlayers builder into a static call. The caller supplies
 * the module, Resources, two schedulers, and the game and player-name services, and the result
 * passes Dagger's not-null check before it is returned.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;
import org.jetbrains.annotations.NotNull;

public final class CreateGameWithPlayersProvider {
    public CreateGameWithPlayersProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideCreateGameWithPlayers, which builds CreateGameWithPlayers.
     * Arguments pass through in order, and a null result throws.
     */
    @NotNull
    public static CreateGameWithPlayers provideCreateGameWithPlayers(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository, @NotNull PlayerNameService playerRepository) {
        // backgroundScheduler and mainScheduler share the Scheduler type, so the compiler would
        // accept them swapped; keep background first.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateGameWithPlayers(resources, backgroundScheduler, mainScheduler, gameRepository, playerRepository));
    }
}
