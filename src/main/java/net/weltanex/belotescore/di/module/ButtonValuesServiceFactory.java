/*
 * Static helper that asks RepositoryModule for a button-values service bound to the given
 * background scheduler, and throws if the module returns null.
 */
package net.weltanex.belotescore.di.module;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.service.ButtonValuesService;

public final class ButtonValuesServiceFactory {
  public static ButtonValuesService provideButtonValuesService(RepositoryModule instance,
      Scheduler backgroundScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideButtonValuesService(backgroundScheduler));
  }
}
