/*
 * Static helper that asks RepositoryModule for a player-name service on the given background
 * scheduler, and throws on a null result.
 */
package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.PlayerNameService;

public final class PlayerNameServiceFactory {
  public static PlayerNameService providePlayerNameService(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayerNameService(backgroundScheduler));
  }
}
