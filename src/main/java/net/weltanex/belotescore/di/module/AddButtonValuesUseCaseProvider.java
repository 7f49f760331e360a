package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;
import net.weltanex.belotescore.service.ButtonValuesService;
import org.jetbrains.annotations.NotNull;

/**
 * Static bridge to InteractorModule.provideAddButtonValuesUseCase that throws if the module returns
 * null. Arguments pass through in order, so the two Scheduler parameters must not be swapped.
 */
public final class AddButtonValuesUseCaseProvider {
    public AddButtonValuesUseCaseProvider() {
    }

    @NotNull
    public static AddButtonValuesUseCase provideAddButtonValuesUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull ButtonValuesService buttonValuesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddButtonValuesUseCase(resources, backgroundScheduler, mainScheduler, buttonValuesRepository));
    }
}
