package net.weltanex.belotescore.ui.activity.gamemanagement;

import net.weltanex.belotescore.interactor.GetButtonValues;

public final class GameManagementModelBinder {

    /**
     * Writes the use case field directly; must run before the presenter uses it.
     */
    public static void setButtonsValuesUseCase(GameManagementPresenterImpl presenter, GetButtonValues useCase) {
        presenter.buttonsValuesUseCase = useCase;
    }
}
