/*
 * Forwards a module instance and five dependencies to InteractorModule.provideAddGamePlayerUseCase
 * as a static call.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.AddGamePlayerUseCase;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;
import org.jetbrains.annotations.NotNull;

public final class AddGamePlayerUseCaseProvider {
    /**
     * The constructor does nothing; the class keeps no state and is used only through its static
     * method.
     */
    public AddGamePlayerUseCaseProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideAddGamePlayerUseCase, which builds AddGamePlayerUseCase.
     * Arguments pass through in order, and a null result throws.
     */
    @NotNull
    public static AddGamePlayerUseCase provideAddGamePlayerUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository, @NotNull PlayerNameService playerRepository) {
        // The two Scheduler parameters share a type, so swapping them would still compile while
        // handing each scheduler to the wrong role.
        return Preconditions.checkNotNullFromProvides(instance.provideAddGamePlayerUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, playerRepository));
    }
}
