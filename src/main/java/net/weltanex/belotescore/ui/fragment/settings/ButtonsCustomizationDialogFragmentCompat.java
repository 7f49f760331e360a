/*
 * Builds an AlertDialog around a ButtonsCustomizationView and wires its add, modify, remove and
 * close callbacks. Each change wraps the view's set in a ButtonValues and runs the matching use
 * case; when that succeeds, a ReloadObserver fetches the full list again and hands it to the view.
 * The use case fields must be injected in onCreate, before onCreateDialog uses them.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import kotlin.Unit;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.interactor.ResetButtonValuesUseCase;
import net.weltanex.belotescore.interactor.SaveButtonValuesUseCase;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.custom.ButtonsCustomizationView;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.belotescore.util.observer.ErrorLoggingObserver;
import net.weltanex.universalscoretracker.R;

/**
 * The user's button value sets: add, modify and remove them; the list is loaded again after each
 * change.
 */
public final class ButtonsCustomizationDialogFragmentCompat extends DialogFragment {

    public SharedPreferences sharedPreferences;
    public GetButtonValues getButtonsValuesUseCase;
    public AddButtonValuesUseCase addButtonsValuesUseCase;
    public ResetButtonValuesUseCase removeButtonsValuesUseCase;
    public SaveButtonValuesUseCase modifyButtonsValuesUseCase;

    /**
     * Replaced on each onCreateDialog; load results are written into whichever view the field
     * holds when they arrive.
     */
    private ButtonsCustomizationView customizationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog, which calls the get use case at once through
        // loadButtonValues.
        DependencyInjector.INSTANCE.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        customizationView = new ButtonsCustomizationView(requireContext());
        // The callbacks come first: the view drops items given before them.
        customizationView.setCallbacks(
                buttonSet -> {
                    // The add, modify and remove callbacks each get a fresh ReloadObserver, so
                    // every finished change triggers its own reload.
                    addButtonsValuesUseCase.executeWith(new ButtonValues(buttonSet), new ReloadObserver());
                    return Unit.INSTANCE;
                },
                buttonSet -> {
                    modifyButtonsValuesUseCase.executeWith(new ButtonValues(buttonSet), new ReloadObserver());
                    return Unit.INSTANCE;
                },
                buttonSet -> {
                    removeButtonsValuesUseCase.executeWith(new ButtonValues(buttonSet), new ReloadObserver());
                    return Unit.INSTANCE;
                },
                () -> {
                    // Close only dismisses the dialog; nothing is saved here.
                    dismiss();
                    return Unit.INSTANCE;
                });
        // The first load starts before the dialog exists; its result fills the view whenever it
        // arrives.
        loadButtonValues();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.button_values_title)
                .setView(customizationView)
                .create();
    }

    private void loadButtonValues() {
        getButtonsValuesUseCase.executeWith(-1, new ErrorLoggingObserver<List<ButtonValues>>() {
            @Override
            public void onResult(List<ButtonValues> buttonValues) {
                customizationView.setItems(buttonValues);
            }
        });
    }

    /**
     * Also has the main screen load the sets again, so that the new-game form offers the change.
     */
    private final class ReloadObserver extends ErrorLoggingObserver<ButtonValues> {
        @Override
        public void onResult(ButtonValues buttonValues) {
            // The list reloads first; the host refresh runs only when the fragment sits in a
            // GameManagementActivity, and any other host gets the list reload alone.
            loadButtonValues();
            if (getActivity() instanceof GameManagementActivity) {
                ((GameManagementActivity) getActivity()).refreshGames(true, false);
            }
        }
    }
}
