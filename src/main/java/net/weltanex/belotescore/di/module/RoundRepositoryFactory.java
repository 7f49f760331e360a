package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.ButtonValuesService;

public final class RoundRepositoryFactory {
  /**
   * Each call makes a new ButtonValuesServiceImpl through the module; nothing is kept.
   */
  public static ButtonValuesService provideRoundRepository(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRoundRepository(backgroundScheduler));
  }
}
