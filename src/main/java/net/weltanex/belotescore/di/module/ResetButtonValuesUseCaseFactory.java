/*
 * Static helper that builds a ResetButtonValuesUseCase through InteractorModule and throws if the
 * module returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.ResetButtonValuesUseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

public final class ResetButtonValuesUseCaseFactory {
  public static ResetButtonValuesUseCase create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, ButtonValuesService buttonValuesRepository) {
    // Argument order is resources, background, main, then the service; the compiler cannot tell
    // the two schedulers apart.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideResetButtonValuesUseCase(resources, backgroundScheduler, mainScheduler, buttonValuesRepository));
  }
}
