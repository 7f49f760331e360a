/*
 * Creates rows for ScoreEntry items. Every row holder shares the same countSelections list and a
 * callback taking an Integer and a Boolean. Each holder also gets the form listener the adapter
 * holds when the row is created. setFormListener can replace or clear that listener later, but
 * rows already built keep the listener they were created with.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.weltanex.belotescore.binding.CellTeamCountChoiceBinding;
import net.weltanex.belotescore.scoring.ScoreEntry;
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener;
import net.weltanex.belotescore.viewholder.CountChoiceViewHolder;

/**
 * CountSelectionAdapter
 * Used for multiple choice items
 */
public final class CountSelectionAdapter extends GenericListAdapter<ScoreEntry, CountChoiceViewHolder> {
    private FormValidatorListener formListener;
    private final Function2<Integer, Boolean, Unit> countChoiceCallback;
    private final List<ScoreEntry> countSelections;

    public CountSelectionAdapter(List<ScoreEntry> countSelections, Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack, FormValidatorListener formListener) {
        this.countSelections = countSelections;
        this.countChoiceCallback = (Function2<Integer, Boolean, Unit>) countChoiceCallBack;
        this.formListener = formListener;
    }

    /**
     * The mask marks omitted arguments. Bit value 4 stands for the third argument, so mask 4 gives
     * a null listener and mask 0 keeps the one passed in. The marker argument is not used.
     */
    public CountSelectionAdapter(List list, Function2 countChoiceCallBack, FormValidatorListener formValidatorListener, int mask, DefaultConstructorMarker marker) {
        this(list, countChoiceCallBack, (mask & 4) != 0 ? null : formValidatorListener);
    }

    @Override
    public CountChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellTeamCountChoiceBinding binding = CellTeamCountChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountChoiceViewHolder(binding, this.formListener, countChoiceCallback, countSelections);
    }

    public final void setFormListener(FormValidatorListener formValidatorListener) {
        this.formListener = formValidatorListener;
    }
}
