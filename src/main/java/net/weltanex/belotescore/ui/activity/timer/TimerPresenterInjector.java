/*
 * Static helpers that fill the TimerPresenterImpl's public dependency fields one at a time. All
 * four must be called before the presenter starts any use case or schedules any alarm.
 */
package net.weltanex.belotescore.ui.activity.timer;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;

public final class TimerPresenterInjector {
    public static void injectLoadGameUseCase(TimerPresenterImpl presenter, GetGameUseCase useCase) {
        presenter.loadGameUseCase = useCase;
    }

    public static void injectScoreApp(TimerPresenterImpl presenter, ScoreApp scoreApp) {
        presenter.scoreApp = scoreApp;
    }

    public static void injectSharedPreferences(TimerPresenterImpl presenter, SharedPreferences sharedPreferences) {
        presenter.sharedPreferences = sharedPreferences;
    }

    public static void injectUpdateGameUseCase(TimerPresenterImpl presenter, UpdateGameUseCase useCase) {
        presenter.updateGameUseCase = useCase;
    }
}
