/*
 * Game-setup form for choosing a player count from a grid, a game name, and whether scores are
 * entered with preset buttons or by hand. The constructor builds one entry per count, from the
 * minimum to the maximum resource value, and checks the largest. It hands the list to a
 * CountSelectionAdapter, whose selection callback records the count in playerCount and redraws the
 * grid. setButtonValues fills the spinner of button sets and wires its trailing entry to a dialog
 * whose result goes to the onButtonValuesToAdd callback. getButtonValuesVersion, getPlayerCount
 * and getGameName expose the choices, and validity comes from the entries' confirmed flags.
 */
package net.weltanex.belotescore.ui.custom.form;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.binding.FormTeamCountChoiceBinding;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.belotescore.scoring.ScoreEntry;
import net.weltanex.belotescore.buttons.ButtonPresets;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.buttons.LayoutMode;
import net.weltanex.belotescore.ui.custom.ButtonValuesSpinner;
import net.weltanex.belotescore.ui.custom.ButtonsCustomizationValuesSelectorView;
import net.weltanex.belotescore.adapter.CountSelectionAdapter;
import net.weltanex.universalscoretracker.R;

public final class TeamCountChoiceForm extends AbstractValidationForm {
    @NotNull
    private final FormTeamCountChoiceBinding binding;
    /**
     * Set through setOnButtonValuesToAdd, and it receives the button set built in the
     * custom-values dialog.
     */
    @Nullable
    private Function1<? super ButtonSet, Unit> buttonValuesCallback;
    @Nullable
    private List<ButtonSet> buttonValuesList;
    /**
     * Holds a MaxPlayerCountInitializer until the first read, then the cached Integer.
     */
    @NotNull
    private final Lazy maxPlayerCount;
    /**
     * Stays null until the adapter's callback reports a selection, so the pre-checked entry alone
     * does not set it.
     */
    @Nullable
    private Integer playerCount;
    /**
     * Kept here because this class overrides both listener accessors.
     */
    @Nullable
    private FormValidatorListener validatorListener;
    /**
     * Assigned after the selection callback that reads it is created, which works because the
     * callback reads it only when invoked.
     */
    private CountSelectionAdapter adapter;

    public TeamCountChoiceForm(@NotNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before the range below calls getMaxPlayerCount, which would otherwise read a
        // null field.
        this.maxPlayerCount = LazyKt.lazy(new MaxPlayerCountInitializer(context));
        this.binding = FormTeamCountChoiceBinding.inflate(LayoutInflater.from(context), this);
        this.setOrientation(VERTICAL);
        DependencyInjector.INSTANCE.inject(this);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int minPlayerCount = context.getResources().getInteger(R.integer.min_player_count);
        IntRange range = new IntRange(minPlayerCount, this.getMaxPlayerCount());
        // The initial capacity is only a sizing hint, and the list grows as needed.
        Collection<ScoreEntry> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> iterator = range.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            int count = ((IntIterator) iterator).nextInt();
            int nextIndex = index + 1;
            // index can only go negative after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Only the last entry starts checked. With a minimum of 2 and a maximum of 6, indices
            // run 0 to 4, and only index 4, count 6, satisfies 4 == 6 - 2.
            boolean checked = index == this.getMaxPlayerCount() - minPlayerCount;
            destination.add(new ScoreEntry(count, false, true, checked, null));
            index = nextIndex;
        }

        // Mutable copy shared by the adapter and the selection callback, so the callback edits the
        // same entry objects the adapter was given.
        final List<ScoreEntry> entries = CollectionsKt.toMutableList(destination);
        Function2<Integer, Boolean, Unit> onCountSelected = new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer count, Boolean checked) {
                this.onSelected(count.intValue(), checked);
                return Unit.INSTANCE;
            }

            public final void onSelected(int count, boolean checked) {
                // Records the chosen count, then gives the first tracked entry, if there is one,
                // the count as its bonus when checked or null when unchecked. Any later tracked
                // entries are left alone.
                TeamCountChoiceForm.this.setPlayerCount(count);
                Iterator<ScoreEntry> entryIterator = entries.iterator();
                ScoreEntry found = null;

                while (entryIterator.hasNext()) {
                    ScoreEntry entry = entryIterator.next();
                    if (entry.isTracked()) {
                        found = entry;
                        break;
                    }
                }

                if (found != null) {
                    found.setBonus(checked ? Integer.valueOf(count) : null);
                }

                // Redraws every row rather than only the edited one.
                TeamCountChoiceForm.this.adapter.notifyDataSetChanged();
            }
        };
        // Mask 4 leaves the third constructor argument at its default.
        this.adapter = new CountSelectionAdapter(entries, onCountSelected, null, 4, null);
        this.adapter.setItems(entries);
        this.setupRecyclerView();
        this.binding.buttonValuesSpinner.setDisplayConfig(LayoutMode.DEFAULT);
        // Both radio buttons share one handler that reads the group's checked id rather than the
        // clicked view, so the result is the same whichever button fired.
        AppCompatRadioButton[] buttons = new AppCompatRadioButton[]{this.binding.inputButtons, this.binding.inputManual};

        for (int i = 0; i < 2; ++i) {
            AppCompatRadioButton button = buttons[i];
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    TeamCountChoiceForm.onInputModeChanged(TeamCountChoiceForm.this, it);
                }
            });
        }
    }

    // Default-argument constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as left out.
    public TeamCountChoiceForm(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * These static accessors let the anonymous listener classes reach the private binding and
     * adapter, and the spinner listener uses getBinding.
     */
    public static final FormTeamCountChoiceBinding getBinding(TeamCountChoiceForm form) {
        return form.binding;
    }

    public static final CountSelectionAdapter getAdapter(TeamCountChoiceForm form) {
        return form.adapter;
    }

    private void setupRecyclerView() {
        // Four columns, so counts 2 to 6, for example, fill one row of four and a second row of
        // one.
        this.binding.teamCountChoiceRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        // Nested scrolling is off, so the grid does not scroll separately inside a scrolling
        // parent.
        this.binding.teamCountChoiceRecyclerView.setNestedScrollingEnabled(false);
        // A fixed size lets RecyclerView skip re-measuring itself when the items change.
        this.binding.teamCountChoiceRecyclerView.setHasFixedSize(true);
        this.binding.teamCountChoiceRecyclerView.setAdapter(this.adapter);
    }

    private static final void onInputModeChanged(TeamCountChoiceForm form, View it) {
        switch (form.binding.inputMethod.getCheckedRadioButtonId()) {
            case R.id.input_buttons:
                // INVISIBLE rather than GONE keeps the container's space, so the views below do
                // not shift when the mode changes.
                form.binding.buttonValuesSpinnerContainer.setVisibility(VISIBLE);
                break;
            case R.id.input_manual:
                form.binding.buttonValuesSpinnerContainer.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }
    }

    private final int getMaxPlayerCount() {
        // The first call runs the initializer, and later calls return the cached value.
        return ((Number) this.maxPlayerCount.getValue()).intValue();
    }

    public final void setButtonValues(@NotNull List<ButtonSet> items, boolean triggerListener) {
        // Each call replaces the stored list, refills the spinner and replaces the spinner's
        // item-selected listener.
        this.buttonValuesList = items;
        ButtonValuesSpinner spinner = this.binding.buttonValuesSpinner;
        // Shows the trailing entry that opens the dialog for custom button values.
        spinner.setItems(items, true);
        // Selects the first set without animation, before the new listener is attached.
        this.binding.buttonValuesSpinner.setSelection(0, false);
        this.binding.buttonValuesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The cancel and error-dialog handlers do nothing, because AlertDialog dismisses
            // itself when one of its buttons is pressed.
            private void onCancel(DialogInterface dialog, int which) {
            }

            private void addButtonValues(TeamCountChoiceForm form, ButtonsCustomizationValuesSelectorView dialogView,
                    DialogInterface dialog, int which) {
                // getResult is called only when a callback is set. If it throws
                // NumberFormatException, the user sees an error dialog and nothing is passed on.
                try {
                    Function1<ButtonSet, Unit> callback = form.getOnButtonValuesToAdd();
                    if (callback != null) {
                        callback.invoke(dialogView.getResult());
                    }
                } catch (NumberFormatException e) {
                    new AlertDialog.Builder(form.getContext())
                            .setMessage(R.string.input_error)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface errorDialog, int which) {
                                    onErrorAcknowledged(errorDialog, which);
                                }
                            }).create().show();
                }
            }

            private void onErrorAcknowledged(DialogInterface dialog, int which) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The entry with id Long.MAX_VALUE opens the dialog for custom button values.
                if (id == Long.MAX_VALUE) {
                    // Resets the spinner to the first set so the dialog entry never stays
                    // selected, and that reset selection is ignored because its id differs.
                    TeamCountChoiceForm.getBinding(TeamCountChoiceForm.this).buttonValuesSpinner.setSelection(0);
                    Context context = TeamCountChoiceForm.this.getContext();
                    // Declared final so the positive-button handler can read its result after the
                    // user fills it in.
                    final ButtonsCustomizationValuesSelectorView dialogView = new ButtonsCustomizationValuesSelectorView(context, null, 0);
                    int textId = android.R.string.cancel;
                    AlertDialog.Builder builder = (new AlertDialog.Builder(TeamCountChoiceForm.this.getContext())).setTitle(R.string.add_my_own_buttons).setView(dialogView).setNegativeButton(textId, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            onCancel(dialog, which);
                        }
                    });
                    textId = R.string.add;
                    AlertDialog.Builder dialogBuilder = builder.setPositiveButton(textId, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            addButtonValues(TeamCountChoiceForm.this, dialogView, dialog, which);
                        }
                    });
                    dialogBuilder.create().show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the last supplied set, for example index 2 of three sets, which sits before the
        // trailing dialog entry. onItemSelected acts on it only if its id is Long.MAX_VALUE.
        if (triggerListener) {
            this.binding.buttonValuesSpinner.setSelection(items.size() - 1, false);
        }
    }

    public final ButtonSet getButtonValuesVersion() {
        ButtonSet selected;
        // In manual mode the spinner is ignored and the default preset is always returned.
        if (this.binding.inputMethod.getCheckedRadioButtonId() == R.id.input_buttons) {
            selected = this.binding.buttonValuesSpinner.getSelectedValue();
        } else {
            selected = ButtonPresets.getDefaultPreset();
        }

        return selected;
    }

    @Nullable
    public final List<ButtonSet> getButtons() {
        return this.buttonValuesList;
    }

    @Nullable
    @Override
    public FormValidatorListener getFormValidatorListener() {
        return this.validatorListener;
    }

    @NotNull
    public final String getGameName() {
        return String.valueOf(this.binding.gameName.getText());
    }

    @Nullable
    public final Function1<ButtonSet, Unit> getOnButtonValuesToAdd() {
        // The cast narrows the stored wildcard type, and here the callback only ever receives
        // ButtonSet values.
        return (Function1<ButtonSet, Unit>) this.buttonValuesCallback;
    }

    @Nullable
    public final Integer getPlayerCount() {
        return this.playerCount;
    }

    public boolean getSelectionValidity() {
        // Returns true when at least one entry is confirmed, and false when the item list is null
        // or empty.
        Iterable items = this.adapter.getItems();
        boolean valid = false;
        if (items != null) {
            for (ScoreEntry entry : (Iterable<ScoreEntry>) items) {
                valid |= entry.isConfirmed();
            }
        }

        return valid;
    }

    /**
     * Only stores the list, and unlike setButtonValues it leaves the spinner as it is.
     */
    public final void setButtons(@Nullable List<ButtonSet> buttons) {
        this.buttonValuesList = buttons;
    }

    @Override
    public void setFormValidatorListener(@Nullable FormValidatorListener listener) {
        this.validatorListener = listener;
        // Forwarded to the adapter so the adapter can report changes to the same listener.
        this.adapter.setFormListener(listener);
    }

    public final void setOnButtonValuesToAdd(@Nullable Function1<? super ButtonSet, Unit> callback) {
        this.buttonValuesCallback = callback;
    }

    /**
     * Also called by the adapter's selection callback, and passing null clears the choice.
     */
    public final void setPlayerCount(@Nullable Integer count) {
        this.playerCount = count;
    }
}
