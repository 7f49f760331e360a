package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenter;

public final class ScoreboardActivityFactory {
  /**
   * Each call yields a new ScoreBoardPresenterImpl from the module.
   */
  public static ScoreBoardPresenter provideScoreboardActivity(ActivityModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoreboardActivity());
  }
}
