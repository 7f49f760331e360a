/*
 * Static helper that builds a GetGameUseCase through UseCasesModule, which constructs a new one
 * per call from these four arguments, and throws if the result is null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class GetGameUseCaseFactory {
  public static GetGameUseCase provideGetGameUseCase(UseCasesModule instance,
      Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler,
      GamePlayerService gameRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository));
  }
}
