/*
 * Static bridge to FragmentModule.provideRemoveAdsPresenter; it throws instead of passing on a
 * null presenter from the module.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenter;

public final class RemoveAdsPresenterFactory {
  public static RemoveAdsPresenter provideRemoveAdsPresenter(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoveAdsPresenter());
  }
}
