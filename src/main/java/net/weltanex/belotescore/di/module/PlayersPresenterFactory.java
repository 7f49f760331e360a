/*
 * Static bridge to GameFragmentModule.providePlayersPresenter; it throws instead of passing on a
 * null presenter.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.players.PlayersPresenter;

public final class PlayersPresenterFactory {
  public static PlayersPresenter providePlayersPresenter(GameFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayersPresenter());
  }
}
