/*
 * Static bridge to GameFragmentModule.provideNewGamePresenter; it throws instead of passing on a
 * null presenter.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenter;

public final class NewGamePresenterFactory {
  public static NewGamePresenter provideNewGamePresenter(GameFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNewGamePresenter());
  }
}
