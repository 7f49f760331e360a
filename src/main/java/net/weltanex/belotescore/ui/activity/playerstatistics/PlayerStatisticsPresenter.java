package net.weltanex.belotescore.ui.activity.playerstatistics;

import kotlin.Pair;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.Presenter;

/**
 * Presenter, който управлява този екран.
 */
public interface PlayerStatisticsPresenter extends Presenter<BaseView> {

    /**
     * Показва общите точки.
     *
     * @param timeRange start and end of the filter in epoch milliseconds, or null for all time.
     */
    void showTotals(Pair<Long, Long> timeRange);
}
