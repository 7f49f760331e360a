/*
 * Static helper that builds a SaveGame through InteractorModule from resources, the background and
 * main schedulers and the game service, throwing if the module returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.interactor.SaveGame;
import net.weltanex.belotescore.service.GamePlayerService;

public final class SaveGameFactory {
  public static SaveGame create(InteractorModule instance, Resources resources,
      Scheduler backgroundScheduler, Scheduler mainScheduler, GamePlayerService gameRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSaveGame(resources, backgroundScheduler, mainScheduler, gameRepository));
  }
}
