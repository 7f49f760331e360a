package net.weltanex.belotescore.ui.activity.playerstatistics;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.ui.activity.AbstractPlayerStatisticsActivity;

/**
 * Statistics screen of one player; the header, tabs and filter come from
 * AbstractPlayerStatisticsActivity.
 */
public final class PlayerStatisticsActivity extends AbstractPlayerStatisticsActivity {

    public PlayerStatisticsActivity() {
        // Nothing injects this presenter, so the screen creates its own.
        presenter = new PlayerStatisticsPresenterImpl();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public BaseView getView() {
        return this;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
