/*
 * Creates rows for a list of ScoreEntry items. Each row is inflated from the team count choice
 * cell and gets one callback that receives an Integer when a count is picked. Which value is
 * passed is decided in SingleCountViewHolder.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.weltanex.belotescore.binding.CellTeamCountChoiceBinding;
import net.weltanex.belotescore.scoring.ScoreEntry;
import net.weltanex.belotescore.viewholder.SingleCountViewHolder;

/**
 * CountChoiceAdapter
 * Used for single choice
 */
public final class CountChoiceAdapter extends GenericListAdapter<ScoreEntry, SingleCountViewHolder> {
    private final Function1<Integer, Unit> countChoiceCallback;

    public CountChoiceAdapter(Function1<? super Integer, Unit> countChoiceCallBack) {
        this.countChoiceCallback = (Function1<Integer, Unit>) countChoiceCallBack;
    }

    @Override
    public SingleCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself. The parent is
        // passed only so that the root's layout params are resolved against it.
        CellTeamCountChoiceBinding binding = CellTeamCountChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SingleCountViewHolder(binding, countChoiceCallback);
    }
}
