package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsPresenter;

public final class RemoveAdsFragmentFactory {
  /**
   * Each call yields a new RemoveAdsPresenterImpl from the module.
   */
  public static RemoveAdsPresenter provideRemoveAdsFragment(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoveAdsFragment());
  }
}
