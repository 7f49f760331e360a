package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenter2;

public final class ScoreboardActivityFactory {
  /**
   * Each call yields a new ScoreBoardPresenterImpl from the module.
   */
  public static ScoreBoardPresenter2 provideScoreboardActivity(ActivityModule2 instance) {
    return d.a.b_2.d(instance.provideScoreboardActivity());
  }
}
