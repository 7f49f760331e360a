package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.RoundService;

public final class TeamRepositoryFactory {
  /**
   * Despite the name, each call yields a new RoundServiceImpl.
   */
  public static RoundService provideTeamRepository(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTeamRepository(backgroundScheduler));
  }
}
