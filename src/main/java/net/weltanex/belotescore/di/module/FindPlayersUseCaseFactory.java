/*
 * Static helper that builds a FindPlayersUseCase through UseCasesModule, which constructs a new
 * one on each call, and throws if the result is null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.service.PlayerNameService;

public final class FindPlayersUseCaseFactory {
  public static FindPlayersUseCase provideFindPlayersUseCase(UseCasesModule instance,
      Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler,
      PlayerNameService playerRepository) {
    // Both schedulers share one type, so swapping them here would still compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFindPlayersUseCase(resources, backgroundScheduler, mainScheduler, playerRepository));
  }
}
