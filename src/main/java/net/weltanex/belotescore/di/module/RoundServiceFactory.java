/*
 * Static bridge that passes a background scheduler to RepositoryModule.provideRoundService and
 * returns the RoundService after Dagger's not-null check.
 */
package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.RoundService;

public final class RoundServiceFactory {
  /**
   * Each call yields a new RoundServiceImpl.
   */
  public static RoundService provideRoundService(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRoundService(backgroundScheduler));
  }
}
