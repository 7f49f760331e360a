/*
 * Static helper that asks InteractorModule for a ResetGamePlayersUseCase over the game service,
 * and throws instead of returning null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.ResetGamePlayersUseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class ResetGamePlayersUseCaseFactory {
  public static ResetGamePlayersUseCase create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GamePlayerService gameRepository) {
    // Background precedes main; both are Scheduler, so a swap would still compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideResetGamePlayersUseCase(resources, backgroundScheduler, mainScheduler, gameRepository));
  }
}
