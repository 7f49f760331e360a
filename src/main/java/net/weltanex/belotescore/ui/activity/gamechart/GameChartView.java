package net.weltanex.belotescore.ui.activity.gamechart;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Round;

/**
 * View side of the game chart; it gets the rounds of the game once they are loaded.
 */
public interface GameChartView extends BaseView {

    void showRounds(List<Round> rounds);
}
