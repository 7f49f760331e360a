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
     * @param bonus Номер на броеница.
     */
    void refresh(int bonus, boolean force, boolean animate);

    /**
     * Зарежда обекта за подадения номер.
     *
     * @param index Номер на броеница.
     */
    ButtonSet getItem(int index);
}
