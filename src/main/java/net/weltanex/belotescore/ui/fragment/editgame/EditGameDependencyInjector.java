/*
 * Assigns the SaveGame and GetButtonValues use cases directly to EditGamePresenterImpl's fields,
 * so each must be set before the presenter uses it.
 */
package net.weltanex.belotescore.ui.fragment.editgame;

import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.interactor.SaveGame;

public final class EditGameDependencyInjector {

    public static void injectEditGameUseCase(EditGamePresenterImpl presenter, SaveGame saveGame) {
        presenter.editGameNameAndButtonValuesUseCase = saveGame;
    }

    public static void injectButtonValuesUseCase(EditGamePresenterImpl presenter, GetButtonValues buttonValuesUseCase) {
        presenter.getButtonsValuesUseCase = buttonValuesUseCase;
    }
}
