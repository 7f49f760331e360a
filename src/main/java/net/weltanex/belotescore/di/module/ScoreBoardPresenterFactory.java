/*
 * Static bridge to GameActivityModule.provideScoreBoardPresenter; it throws instead of passing on
 * a null presenter from the module.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenter;

public final class ScoreBoardPresenterFactory {
  public static ScoreBoardPresenter provideScoreBoardPresenter(GameActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreBoardPresenter());
  }
}
