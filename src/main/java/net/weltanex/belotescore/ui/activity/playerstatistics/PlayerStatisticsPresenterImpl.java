package net.weltanex.belotescore.ui.activity.playerstatistics;

import kotlin.Pair;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.WeakViewPresenter;

/**
 * Keeps the time range chosen in the filter; null means all time.
 */
public final class PlayerStatisticsPresenterImpl extends WeakViewPresenter<BaseView> implements PlayerStatisticsPresenter {

    private Pair<Long, Long> timeRange;

    @Override
    public void showTotals(Pair<Long, Long> timeRange) {
        this.timeRange = timeRange;
    }
}
