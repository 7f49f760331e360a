package net.weltanex.belotescore.ui.activity.gamemanagement;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.buttons.ButtonSet;

/**
 * GameManagementActivity implements this view and returns itself from getView.
 */
public interface GameManagementView extends BaseView {

    void setLoading(boolean loading);

    boolean isLoading();

    /**
     * Показва подадените обекти в броеницата.
     *
     * @param items      Списък с обектите от броениците.
     * @param animations Дали да има анимации.
     */
    void showItems(List<ButtonSet> items, boolean animations);
}
