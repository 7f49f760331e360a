package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenter;

public final class GameManagementActivityFactory {
  /**
   * Activity-package presenter type, not the fragment one; new per call.
   */
  public static GameManagementPresenter provideGameManagementActivity(ActivityModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameManagementActivity());
  }
}
