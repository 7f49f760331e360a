/*
 * Lets callers get the GetButtonValues interactor from InteractorModule by a static call,
 * supplying Resources, a background and a main scheduler, and the ButtonValuesService; nothing is
 * stored between calls.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;
import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.service.ButtonValuesService;
import org.jetbrains.annotations.NotNull;

public final class GetButtonValuesProvider {
    public GetButtonValuesProvider() {
    }

    /**
     * Static bridge to InteractorModule.provideGetButtonValues, which builds
     * GetButtonValues. Argument order must match, and a null result throws.
     */
    @NotNull
    public static GetButtonValues provideGetButtonValues(@NotNull InteractorModule instance, @NotNull Resources resources, @NotNull Scheduler backgroundScheduler, @NotNull Scheduler mainScheduler, @NotNull ButtonValuesService buttonValuesRepository) {
        // backgroundScheduler comes before mainScheduler; both are Scheduler, so a swap would
        // compile unnoticed.
        return Preconditions.checkNotNullFromProvides(instance.provideGetButtonValues(resources, backgroundScheduler, mainScheduler, buttonValuesRepository));
    }
}
