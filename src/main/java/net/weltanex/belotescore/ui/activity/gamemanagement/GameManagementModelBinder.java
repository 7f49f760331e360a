package net.weltanex.belotescore.ui.activity.gamemanagement;

import net.weltanex.belotescore.interactor.GetButtonValues;

public final class GameManagementModelBinder {

    /**
     * Writes the model field directly; must run before the presenter uses it.
     */
    public static void setModel(GameManagementPresenterImpl presenter, GetButtonValues model) {
        presenter.buttonsValuesUseCase = model;
    }
}
