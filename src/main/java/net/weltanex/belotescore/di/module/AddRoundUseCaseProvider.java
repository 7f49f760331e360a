package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.RoundService;
import org.jetbrains.annotations.NotNull;

public final class AddRoundUseCaseProvider {
    public AddRoundUseCaseProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideAddRoundUseCase. Arguments pass through in order with
     * SharedPreferences last, and the two Scheduler parameters must not be swapped. A null result
     * throws.
     */
    @NotNull
    public static AddRoundUseCase provideAddRoundUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository, @NotNull RoundService roundRepository, @NotNull SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddRoundUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, roundRepository, sharedPreferences));
    }
}
