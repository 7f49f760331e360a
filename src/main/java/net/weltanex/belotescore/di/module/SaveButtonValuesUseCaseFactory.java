/*
 * Static bridge that builds a SaveButtonValuesUseCase through InteractorModule from Resources, two
 * schedulers and the ButtonValuesService; the class holds no fields.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.SaveButtonValuesUseCase;
import net.weltanex.belotescore.service.ButtonValuesService;

public final class SaveButtonValuesUseCaseFactory {
  /**
   * Yields a SaveButtonValuesUseCase; keep backgroundScheduler before mainScheduler, as the
   * compiler cannot tell them apart.
   */
  public static SaveButtonValuesUseCase create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, ButtonValuesService buttonValuesRepository) {
    // Dagger's not-null check turns a null from the module into an exception at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSaveButtonValuesUseCase(resources, backgroundScheduler, mainScheduler, buttonValuesRepository));
  }
}
