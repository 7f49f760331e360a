package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.RoundService;
import org.jetbrains.annotations.NotNull;

public final class RoundUseCaseProvider {
    public RoundUseCaseProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideRoundUseCase. Arguments pass through in order with
     * SharedPreferences last, and the two Scheduler parameters must not be swapped. A null result
     * throws.
     */
    @NotNull
    public static AddRoundUseCase provideRoundUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull GamePlayerService gameRepository, @NotNull RoundService roundRepository, @NotNull SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoundUseCase(resources, backgroundScheduler, mainScheduler, gameRepository, roundRepository, sharedPreferences));
    }
}
