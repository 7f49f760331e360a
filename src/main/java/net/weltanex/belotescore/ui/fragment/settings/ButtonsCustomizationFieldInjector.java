/*
 * Static setters fill the dialog's five dependency fields one by one, each a plain assignment with
 * no null check. They must all run before onCreateDialog, which calls the get, add, modify and
 * remove use cases.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.content.SharedPreferences;

import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.interactor.ResetButtonValuesUseCase;
import net.weltanex.belotescore.interactor.SaveButtonValuesUseCase;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;

public final class ButtonsCustomizationFieldInjector {

    public static void setSharedPreferences(ButtonsCustomizationDialogFragmentCompat instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void setGetButtonsValuesUseCase(ButtonsCustomizationDialogFragmentCompat instance, GetButtonValues useCase) {
        instance.getButtonsValuesUseCase = useCase;
    }

    public static void setAddButtonsValuesUseCase(ButtonsCustomizationDialogFragmentCompat instance, AddButtonValuesUseCase useCase) {
        instance.addButtonsValuesUseCase = useCase;
    }

    /**
     * The fragment's remove callback runs whatever is set here, a ResetButtonValuesUseCase.
     */
    public static void setRemoveButtonsValuesUseCase(ButtonsCustomizationDialogFragmentCompat instance, ResetButtonValuesUseCase useCase) {
        instance.removeButtonsValuesUseCase = useCase;
    }

    /**
     * Modify calls from the dialog go through this SaveButtonValuesUseCase.
     */
    public static void setModifyButtonsValuesUseCase(ButtonsCustomizationDialogFragmentCompat instance, SaveButtonValuesUseCase useCase) {
        instance.modifyButtonsValuesUseCase = useCase;
    }
}
