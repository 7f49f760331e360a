package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenter;

public final class GameManagementFragmentFactory {
  /**
   * Fragment-package presenter type, not the activity one; new per call.
   */
  public static GameManagementPresenter provideGameManagementFragment(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameManagementFragment());
  }
}
