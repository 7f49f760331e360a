package net.weltanex.belotescore.ui.activity.gamemanagement;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.buttons.ButtonSet;

/**
 * Presenter, който управлява този екран.
 */
public interface GameManagementPresenter extends Presenter<GameManagementView> {

    /**
     * Презареждане на данните в подадения броеница.
     *
     * @param view Номер на броеница.
     */
    void refresh(int view, boolean loadFromNetwork, boolean forceAnimations);

    /**
     * Зарежда обекта за подадения номер.
     *
     * @param view Номер на броеница.
     */
    ButtonSet getItem(int view);
}
