/*
 * Static bridge to GameActivityModule.provideGameManagementPresenter for the activity's game
 * management presenter; a null result from the module throws.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementPresenter;

public final class GameManagementActivityPresenterFactory {
  public static GameManagementPresenter provideGameManagementPresenter(GameActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameManagementPresenter());
  }
}
