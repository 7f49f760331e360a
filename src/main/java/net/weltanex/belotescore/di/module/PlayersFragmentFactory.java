package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.players.PlayersPresenter;

public final class PlayersFragmentFactory {
  /**
   * Each call yields a new PlayersPresenterImpl from the module.
   */
  public static PlayersPresenter providePlayersFragment(GameFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayersFragment());
  }
}
