/*
 * A dialog for editing a game's name and button value, working with an EditGamePresenter. The
 * factory stores the Game under "GAME" in the arguments, and onViewCreated reads it back into the presenter,
 * fills the name and wires the buttons. setValues fills the spinner when the presenter supplies
 * button sets. Saving sends the name and index to the presenter; onGameSaved then forwards the
 * result to the callback from showWithResult and closes with dismiss.
 */
package net.weltanex.belotescore.ui.fragment.editgame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.weltanex.belotescore.base.ABaseDialogFragment;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.FragmentEditGameBinding;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.custom.ButtonValuesSpinner;
import net.weltanex.universalscoretracker.R;

public final class EditGameFragment extends ABaseDialogFragment<FragmentEditGameBinding, EditGameView>
        implements EditGameView {

    public static final EditGameFactory FACTORY = new EditGameFactory();

    public static final class EditGameFactory {

        @NonNull
        public final EditGameFragment newInstance(@NonNull Game game) {

            var fragment = new EditGameFragment();
            var bundle = new Bundle();
            // The key "GAME" must match the one onViewCreated reads; a Game stored under another key would
            // never reach the presenter.
            bundle.putSerializable("GAME", game);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

    @NonNull
    public EditGamePresenter presenter;

    @Nullable
    private Function2<? super Game, ? super ButtonSet, Unit> onResult;


    @NonNull
    @Override
    public Presenter<EditGameView> getPresenter() {
        return getEditGamePresenter();
    }


    @NonNull
    @Override
    public EditGameView getViewInterface() {
        return this;
    }


    @NonNull
    public final EditGamePresenter getEditGamePresenter() {
        return this.presenter;
    }


    @NonNull
    @Override
    public FragmentEditGameBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEditGameBinding.inflate(inflater, container, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Score_Transparent_AlertDialogStyle);
    }


    public final void showWithResult(
            @NonNull FragmentManager manager,
            @Nullable String tag,
            @NonNull Function2<? super Game, ? super ButtonSet, Unit> onResult) {

        super.show(manager, tag);
        this.onResult = onResult;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditGamePresenter presenter = getEditGamePresenter();
        Bundle arguments = getArguments();
        var serializable = (arguments == null) ? null : arguments.getSerializable("GAME");

        // Missing arguments, or a non-Game value under "GAME", give the presenter null, and then
        // none of the view setup below runs.
        presenter.setGame((serializable instanceof Game) ? (Game) serializable : null);

        Game game = getEditGamePresenter().getGame();
        if (game != null) {
            FragmentEditGameBinding binding = getBinding();

            EditText gameName = (binding == null) ? null : binding.gameName;
            if (gameName != null) gameName.setText(game.getName());

            FragmentEditGameBinding actionsBinding = getBinding();
            if (actionsBinding != null) {
                actionsBinding.validate.setOnClickListener(it -> onSaveClicked(this, actionsBinding, game));
                actionsBinding.cancel.setOnClickListener(it -> onCancelClicked(this));
            }

            // Games with a negative buttons value hide both the spinner and its title;
            // onSaveClicked then keeps the stored value instead of reading the spinner.
            int spinnerState = game.hasNegativeButtonsValue() ? View.GONE : View.VISIBLE;
            FragmentEditGameBinding spinnerBinding = getBinding();

            Spinner buttonValuesSpinner = (spinnerBinding == null) ? null : spinnerBinding.buttonValuesSpinner;
            if (buttonValuesSpinner != null) buttonValuesSpinner.setVisibility(spinnerState);

            FragmentEditGameBinding titleBinding = getBinding();
            TextView buttonValuesSpinnerTitle = (titleBinding == null) ? null : titleBinding.buttonValuesSpinnerTitle;
            if (buttonValuesSpinnerTitle != null) buttonValuesSpinnerTitle.setVisibility(spinnerState);
        }

        // Runs even when no game was found, so the selection always restarts at 0.
        getEditGamePresenter().setSelectedIndex(0);
    }


    @Override
    public void onGameSaved(@NonNull Game game, @Nullable ButtonSet selectedButtons) {

        Function2<? super Game, ? super ButtonSet, Unit> callback = this.onResult;
        // With no callback, the result is dropped, but the dialog still closes.
        if (callback != null) callback.invoke(game, selectedButtons);
        this.dismiss();
    }

    /**
     * This does not close the dialog; only onGameSaved and cancel call dismiss.
     */
    private static void onSaveClicked(EditGameFragment fragment, FragmentEditGameBinding binding, Game game) {

        String gameName = String.valueOf(binding.gameName.getText());
        // For example, with a non-negative game and spinner index 2 selected, saveGame receives
        // the typed name and 2.
        int buttonsValue = game.hasNegativeButtonsValue()
                ? game.getButtonsValue()
                : binding.buttonValuesSpinner.getSelectedValue().getSelectedIndex();

        fragment.getEditGamePresenter().saveGame(gameName, buttonsValue);
    }

    private static void onCancelClicked(EditGameFragment fragment) {

        fragment.dismiss();
    }


    @Override
    public void setValues(@NonNull List<ButtonSet> buttonValues) {

        // Items are set before the active button, so setActiveButton can select among the new
        // entries.
        FragmentEditGameBinding binding = getBinding();
        ButtonValuesSpinner buttonValuesSpinner = (binding == null) ? null : binding.buttonValuesSpinner;

        if (buttonValuesSpinner != null) buttonValuesSpinner.setItems(buttonValues, false);

        Game game = getEditGamePresenter().getGame();
        if (game != null) {
            int buttonsValue = game.getButtonsValue();
            FragmentEditGameBinding activeBinding = getBinding();

            ButtonValuesSpinner activeSpinner = (activeBinding == null) ? null : activeBinding.buttonValuesSpinner;
            // Preselects the entry matching the game's stored buttons value.
            if (activeSpinner != null) activeSpinner.setActiveButton(buttonsValue);
        }
    }
}
