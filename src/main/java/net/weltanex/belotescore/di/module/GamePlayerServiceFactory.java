/*
 * Static helper that asks RepositoryModule for a game service running on the given background
 * scheduler, and throws if it gets null.
 */
package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.GamePlayerService;

public final class GamePlayerServiceFactory {
  public static GamePlayerService provideGamePlayerService(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGamePlayerService(backgroundScheduler));
  }
}
