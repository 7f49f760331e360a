/*
 * Static bridge from UseCasesModule to a DeleteGame use case built from Resources, both schedulers
 * and the game service, with no fields or cached instance.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.service.GamePlayerService;

public final class DeleteGameUseCaseFactory {
  /**
   * Returns DeleteGame; keep the scheduler order, as swapping them still
   * compiles.
   */
  public static DeleteGame provideDeleteGameUseCase(UseCasesModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GamePlayerService gameRepository) {
    // checkNotNullFromProvides turns a null from the module into an exception here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeleteGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository));
  }
}
