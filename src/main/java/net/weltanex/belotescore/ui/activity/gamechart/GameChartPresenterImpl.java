/*
 * Presenter behind the game chart. loadRounds runs the injected rounds use case for the game and
 * forwards the resulting list to the view, if one is still attached. Failures are left to
 * ErrorLoggingObserver.
 */
package net.weltanex.belotescore.ui.activity.gamechart;

import java.util.List;

import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.interactor.GetGameRoundsUseCase;
import net.weltanex.belotescore.util.observer.ErrorLoggingObserver;

/**
 * Loads the rounds of a game for the chart; the use case is bound by GameChartPresenterInjector.
 */
public final class GameChartPresenterImpl extends WeakViewPresenter<GameChartView> implements GameChartPresenter {

    public GetGameRoundsUseCase roundsForGameUseCase;

    @Override
    public void loadRounds(Game game) {
        roundsForGameUseCase.executeWith(game, new ErrorLoggingObserver<List<Round>>() {
            @Override
            public void onResult(List<Round> rounds) {
                // getView can return null here; the loaded rounds are then dropped.
                GameChartView view = GameChartPresenterImpl.this.getView();
                if (view != null) {
                    view.showRounds(rounds);
                }
            }
        });
    }
}
