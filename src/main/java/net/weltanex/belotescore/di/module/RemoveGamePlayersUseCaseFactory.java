/*
 * Static helper that builds a RemoveGamePlayersUseCase through InteractorModule from resources,
 * both schedulers and the game service, and throws if the module returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.RemoveGamePlayersUseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class RemoveGamePlayersUseCaseFactory {
  public static RemoveGamePlayersUseCase create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GamePlayerService gameRepository) {
    // The background scheduler must come before the main one.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoveGamePlayersUseCase(resources, backgroundScheduler, mainScheduler, gameRepository));
  }
}
