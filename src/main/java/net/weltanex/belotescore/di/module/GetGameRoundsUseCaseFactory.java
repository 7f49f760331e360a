/*
 * Static helper that builds a GetGameRoundsUseCase through InteractorModule and throws on a null
 * result.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.GetGameRoundsUseCase;
import net.weltanex.belotescore.service.RoundService;

public final class GetGameRoundsUseCaseFactory {
  public static GetGameRoundsUseCase create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, RoundService roundRepository) {
    // The two schedulers share a type, so the compiler does not check their order.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetGameRoundsUseCase(resources, backgroundScheduler, mainScheduler, roundRepository));
  }
}
