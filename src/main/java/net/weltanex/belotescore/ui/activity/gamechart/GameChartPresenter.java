package net.weltanex.belotescore.ui.activity.gamechart;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;

/**
 * Loads what the game chart draws.
 */
public interface GameChartPresenter extends Presenter<GameChartView> {

    void loadRounds(Game game);
}
