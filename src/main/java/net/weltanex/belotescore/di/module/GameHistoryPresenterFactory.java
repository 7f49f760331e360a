/*
 * Static helper that asks FragmentModule for the history presenter built on the given games use
 * case, throwing instead of returning null.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryPresenter;

public final class GameHistoryPresenterFactory {
  public static GameHistoryPresenter provideGameHistoryPresenter(FragmentModule instance,
      GetGamesUseCase loadGamesUseCase) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameHistoryPresenter(loadGamesUseCase));
  }
}
