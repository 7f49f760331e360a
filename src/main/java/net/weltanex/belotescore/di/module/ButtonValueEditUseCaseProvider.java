package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.service.ButtonValuesService;
import org.jetbrains.annotations.NotNull;

public final class ButtonValueEditUseCaseProvider {
    public ButtonValueEditUseCaseProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideButtonValuesSyncUseCase, which builds
     * GetButtonValues. Argument order must match, and a null result throws.
     */
    @NotNull
    public static GetButtonValues provideButtonValuesSyncUseCase(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull ButtonValuesService buttonValuesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideButtonValuesSyncUseCase(resources, backgroundScheduler, mainScheduler, buttonValuesRepository));
    }
}
