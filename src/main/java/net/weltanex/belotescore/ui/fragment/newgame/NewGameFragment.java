/*
 * Concrete two-step new-game form: step 0 is a TeamCountChoiceForm for the game's settings and
 * step 1 a TeamNameInputForm for player names. createStepView builds both forms and keeps them in
 * fields that onStepClosed, onFormSubmitted and setButtonValues read later. Validity, whether a
 * form reports it or it is checked when a step closes, marks that step completed or uncompleted on
 * the binding's stepper layout. Submission turns the forms' values into a Game and player list for
 * NewGamePresenter.createGame, whose success returns through onGameCreated and opens the score
 * board; button sets added in the count form go through the presenter and come back via
 * onButtonValuesAdded.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ernestoyaquello.verticalstepperform.VerticalStepperFormLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.FragmentNewGameBinding;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.dialog.AlertDialogPresenter;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.custom.form.AbstractValidationForm;
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener;
import net.weltanex.belotescore.ui.custom.form.TeamCountChoiceForm;
import net.weltanex.belotescore.ui.custom.form.TeamNameInputForm;

public final class NewGameFragment extends AbstractNewGameFragment {

    // Created on first use; null while the fragment has no activity.
    private final Lazy progressDialog = LazyKt.lazy(new Function0<AlertDialogPresenter>() {
        @Override
        public AlertDialogPresenter invoke() {
            FragmentActivity activity = getActivity();
            // Lazy keeps whatever the first getValue computes, null included, so the dialog stays
            // bound to the activity present at that first call.
            return activity == null ? null : new AlertDialogPresenter(activity, false, false, 4, null);
        }
    });

    /**
     * Each form field holds the last form created for its step and stays null until createStepView
     * has built that step.
     */
    private TeamNameInputForm teamNameForm;
    private TeamCountChoiceForm teamCountForm;
    private Function0<Unit>[] stepActions;
    private boolean eventBusEnabled;
    /**
     * Set by NewGameFragmentInjector; getPresenter throws UninitializedPropertyAccessException
     * while it is unset.
     */
    public NewGamePresenter presenter;
    private Integer[] stepIds;

    /**
     * Static access to the possibly null binding, used by the validity listener built in
     * createStepView.
     */
    public static final FragmentNewGameBinding getBinding(NewGameFragment fragment) {
        return fragment.getBinding();
    }

    public final NewGamePresenter getPresenter() {
        NewGamePresenter newGamePresenter = this.presenter;
        if (newGamePresenter != null) {
            return newGamePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables options-menu callbacks for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public DialogPresenter getProgressDialog() {
        return (DialogPresenter) this.progressDialog.getValue();
    }

    @Override
    public FragmentNewGameBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached to container here; the view this method returns is attached by
        // the fragment framework.
        FragmentNewGameBinding inflate = FragmentNewGameBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onResume() {
        // super.onResume runs first, so the stepper layout calls and pending game id handling
        // happen before the games refresh is requested with both flags false.
        super.onResume();
        GameManagementActivity gameActivity = (GameManagementActivity) getGameActivity();
        if (gameActivity != null) {
            gameActivity.refreshGames(false, false);
        }
    }

    @Override
    public NewGameView getViewContract() {
        // The fragment itself is the NewGameView that the presenter calls back.
        return this;
    }

    public Presenter<NewGameView> providePresenter() {
        return getPresenter();
    }

    @Override
    protected boolean usesEventBus() {
        return this.eventBusEnabled;
    }

    @Override
    protected View createStepView(int stepNumber) {
        // The listener captures stepNumber, so each form marks only its own step: valid sets it
        // completed, invalid sets it uncompleted, and nothing happens when the binding or its
        // layout is null.
        FormValidatorListener formValidatorListener = new FormValidatorListener() {
            @Override
            public void onValidityChanged(boolean isValid) {
                VerticalStepperFormLayout layout;
                if (isValid) {
                    FragmentNewGameBinding binding = NewGameFragment.getBinding(NewGameFragment.this);
                    if (binding != null) {
                        layout = binding.verticalStepperForm;
                        if (layout != null) {
                            layout.setStepAsCompleted(stepNumber);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentNewGameBinding binding2 = NewGameFragment.getBinding(NewGameFragment.this);
                if (binding2 != null) {
                    layout = binding2.verticalStepperForm;
                    if (layout != null) {
                        layout.setStepAsUncompleted(stepNumber);
                    }
                }
            }
        };
        AbstractValidationForm formToShow;

        // Step 0 yields the count form and step 1 the name form; any other number leaves null,
        // which the check below rejects by throwing.
        if (stepNumber != 0) {
            if (stepNumber != 1) {
                formToShow = null;
            } else {
                Context context1 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                TeamNameInputForm teamInputForm = new TeamNameInputForm(context1, null, 0, 6, null);
                formToShow = teamInputForm;
                teamInputForm.setFormValidatorListener(formValidatorListener);
                // Storing the form lets onStepClosed and onFormSubmitted read it, and a later call
                // for step 1 replaces the stored one.
                teamNameForm = teamInputForm;
            }
        } else {
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            TeamCountChoiceForm teamCountForm = new TeamCountChoiceForm(context2, null, 0, 6, null);
            formToShow = teamCountForm;
            teamCountForm.setFormValidatorListener(formValidatorListener);
            // Button sets the user adds in the count form go to the presenter, whose success
            // callback later reaches onButtonValuesAdded.
            teamCountForm.setOnButtonValuesToAdd(new Function1<ButtonSet, Unit>() {
                @Override
                public Unit invoke(ButtonSet it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NewGameFragment.this.getPresenter().addButtonValues(it);
                    return Unit.INSTANCE;
                }
            });
            this.teamCountForm = teamCountForm;
        }
        Intrinsics.checkNotNull(formToShow);
        return formToShow;
    }

    @Override
    protected void onStepOpened(int stepNumber) {
    }

    @Override
    protected void onStepClosed(int stepNumber) {
        TeamCountChoiceForm countForm;
        // stepIsValid starts false, so a step number other than 0 or 1, or step 1 without a
        // context, ends with the step marked uncompleted.
        boolean stepIsValid = false;
        if (stepNumber == 0) {
            countForm = this.teamCountForm;
            // Step 0 needs the count form to exist; the check throws if createStepView(0) has not
            // run.
            Intrinsics.checkNotNull(countForm);
            stepIsValid = countForm.getSelectionValidity();
        } else if (stepNumber == 1) {
            Context context = getContext();
            if (context != null) {
                View formView = this.teamCountForm;
                if (formView != null) {
                    // The count form keeps full width and is pinned to the height it has now.
                    formView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, formView.getHeight()));
                }
                TeamNameInputForm teamNameInputForm = this.teamNameForm;
                // Validity is read from the name form before its players are set below, and a
                // missing name form counts as invalid.
                stepIsValid = teamNameInputForm != null ? teamNameInputForm.getSelectionValidity() : false;
                TeamCountChoiceForm countForm1 = this.teamCountForm;
                // With no count form or no count, no players are built, but the step state is
                // still set below.
                Number playerCount = countForm1 != null ? countForm1.getPlayerCount() : null;
                if (playerCount != null) {
                    int count = playerCount.intValue();
                    TeamNameInputForm teamNameForm1 = this.teamNameForm;
                    if (teamNameForm1 != null) {
                        // Builds one default player for each index from 0 to count minus 1; with
                        // count 3, indices 0, 1 and 2 get positions 0, 1 and 2, a zero total and
                        // zero rounds, names formatted from player_number with "1", "2" and "3",
                        // and the first three PlayerColor entries.
                        Iterable<Integer> playerIndexes = RangesKt.until(0, count);
                        ArrayList<GamePlayer> players = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playerIndexes, 10));
                        Iterator<Integer> iterator = playerIndexes.iterator();
                        while (iterator.hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            GamePlayer player = new GamePlayer();
                            player.setTotal(0);
                            player.setName(getResources().getString(net.weltanex.universalscoretracker.R.string.player_number, String.valueOf(index + 1)));
                            player.setRoundCount(0);
                            // count must not exceed the number of PlayerColor entries, or indexing
                            // values() throws ArrayIndexOutOfBoundsException.
                            player.setPlayerColor(ContextCompat.getColor(context, PlayerColor.values()[index].getColorRes()));
                            player.setPosition(index);
                            players.add(player);
                        }
                        // The built list is handed to the name form in one call.
                        teamNameForm1.setGamePlayers(players);
                    }
                }
            }
        }
        // The closed step's state follows stepIsValid; without a binding or layout nothing is
        // marked.
        if (stepIsValid) {
            FragmentNewGameBinding binding = getBinding();
            if (binding != null) {
                VerticalStepperFormLayout verticalStepperFormLayout = binding.verticalStepperForm;
                if (verticalStepperFormLayout != null) {
                    verticalStepperFormLayout.setStepAsCompleted(stepNumber);
                    return;
                }
                return;
            }
            return;
        }
        FragmentNewGameBinding binding2 = getBinding();
        if (binding2 != null) {
            VerticalStepperFormLayout verticalStepperFormLayout2 = binding2.verticalStepperForm;
            if (verticalStepperFormLayout2 != null) {
                verticalStepperFormLayout2.setStepAsUncompleted(stepNumber);
            }
        }
    }

    @Override
    protected void onFormSubmitted() {
        TeamNameInputForm nameInputForm = this.teamNameForm;
        // Without a name form or its players the submission is dropped and createGame is not
        // called.
        List<GamePlayer> players = nameInputForm != null ? nameInputForm.getGamePlayers() : null;
        if (players != null) {
            NewGamePresenter presenter = getPresenter();
            Game game = new Game();
            // The current time in milliseconds serves as the game id, and the creation date is
            // taken right after it.
            game.setGameId(System.currentTimeMillis());
            game.setCreationDate(new Date());
            TeamCountChoiceForm teamCountForm1 = this.teamCountForm;
            int buttonsValue = 0;
            String gameName;
            // A blank game name is stored as no name.
            boolean isNameBlank = teamCountForm1 != null
                    && (gameName = teamCountForm1.getGameName()) != null
                    && StringsKt.isBlank(gameName);
            // Worked cases: the name "  " is blank and stored as null, and "Cup" is stored as
            // "Cup"; a missing count form or a null name also leaves null.
            String name = null;
            if (!isNameBlank) {
                TeamCountChoiceForm teamCountForm2 = this.teamCountForm;
                if (teamCountForm2 != null) {
                    name = teamCountForm2.getGameName();
                }
            }
            game.setName(name);
            // The player count comes from the list's size, not from the count form.
            game.setPlayerCount(players.size());
            TeamCountChoiceForm teamCountForm3 = this.teamCountForm;
            if (teamCountForm3 != null) {
                ButtonSet buttonValuesVersion = teamCountForm3.getButtonValuesVersion();
                if (buttonValuesVersion != null) {
                    buttonsValue = buttonValuesVersion.getSelectedIndex();
                }
            }
            // buttonsValue is the selected index of the count form's button set, or 0 when the
            // form or its set is missing.
            game.setButtonsValue(buttonsValue);
            // The presenter shows progress and runs creation, and its success comes back through
            // onGameCreated.
            presenter.createGame(game, players);
        }
    }

    /**
     * Forwards the list and flag to the count form; before step 0 has been built the call does
     * nothing.
     */
    public final void setButtonValues(List<ButtonSet> buttonValuesList, boolean isDialogWithButtonValuesLaunched) {
        Intrinsics.checkNotNullParameter(buttonValuesList, "items");
        TeamCountChoiceForm teamCountForm1 = this.teamCountForm;
        if (teamCountForm1 != null) {
            teamCountForm1.setButtonValues(buttonValuesList, isDialogWithButtonValuesLaunched);
        }
    }

    @Override
    public void onGameCreated(Game game) {
        GameManagementActivity activity;
        Intrinsics.checkNotNullParameter(game, "game");
        // Reached from CreateGameCallback.handleSuccess; the score board opens only when the host
        // is a GameManagementActivity, and otherwise, or without an activity, nothing happens.
        FragmentActivity activity2 = getActivity();
        if (!(activity2 instanceof GameManagementActivity)) {
            activity2 = null;
        }
        activity = (GameManagementActivity) activity2;
        if (activity != null) {
            activity.launchScoreBoard(game, true);
        }
    }

    @Override
    protected void onGameIdReceived(long gameId) {
    }

    @Override
    public void onButtonValuesAdded() {
        // Reached from AddButtonValuesCallback.onSuccess; unlike onResume, the refresh here passes
        // true for both flags.
        FragmentActivity activity = getActivity();
        GameManagementActivity activity1;
        if (!(activity instanceof GameManagementActivity)) {
            activity1 = null;
        } else {
            activity1 = (GameManagementActivity) activity;
        }
        if (activity1 != null) {
            activity1.refreshGames(true, true);
        }
    }

    @Override
    protected VerticalStepperFormLayout getStepperLayout() {
        VerticalStepperFormLayout verticalStepperFormLayout;
        // Returns null until the binding exists, which makes the base class skip form setup and
        // its resume calls on the layout.
        FragmentNewGameBinding binding = getBinding();
        if (binding != null) {
            verticalStepperFormLayout = binding.verticalStepperForm;
            if (verticalStepperFormLayout != null) {
                return verticalStepperFormLayout;
            }
        }
        return null;
    }

    @Override
    protected Integer[] getStepIcons() {
        return this.stepIds;
    }

    @Override
    protected Function0<Unit>[] getStepActions() {
        return this.stepActions;
    }

    @Override
    protected String[] getStepTitles() {
        // Titles follow step order: index 0 for the count form and index 1 for the name form built
        // in createStepView.
        String string = this.getString(net.weltanex.universalscoretracker.R.string.game_parameters);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_parameters)");
        String string2 = this.getString(net.weltanex.universalscoretracker.R.string.player_names);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.player_names)");
        return new String[]{string, string2};
    }

    @Override
    protected String[] getButtonLabels() {
        // Two labels, next and start a new game, matching the two titles.
        String string = this.getString(net.weltanex.universalscoretracker.R.string.next);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.next)");
        String string2 = this.getString(net.weltanex.universalscoretracker.R.string.start_a_new_game);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.start_a_new_game)");
        return new String[]{string, string2};
    }
}
