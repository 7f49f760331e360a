package net.weltanex.belotescore.di.module;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.activity.dice.DicePresenter;
import net.weltanex.belotescore.ui.activity.dice.DicePresenterImpl;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenter;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenterImpl;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenter;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenterImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Presenters are built with new, so each call returns a fresh instance with no injected fields.
 * TimerPresenterImpl and GameChartPresenterImpl get their fields through the matching
 * AppComponent.inject overloads.
 */
public class ActivityModule {

    @NotNull
    private final ScoreApp scoreApp;

    public ActivityModule(@NotNull ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    @NotNull
    public final DicePresenter provideDicePresenter() {
        return new DicePresenterImpl();
    }

    @NotNull
    public final TimerPresenter provideTimerPresenter() {
        return new TimerPresenterImpl();
    }

    @NotNull
    public final GameChartPresenter provideGameChartPresenter() {
        return new GameChartPresenterImpl();
    }
}
