/*
 * Offers a four-column grid of count choices that starts at the max_player_count resource and
 * covers twelve consecutive values. Each choice is a ScoreEntry shown by a CountChoiceAdapter. A
 * tap refreshes the grid and, if a callback was set through setCountChoiceCallBack, passes it the
 * value the adapter reports together with true.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.weltanex.belotescore.binding.CustomTeamCountMoreBinding;
import net.weltanex.belotescore.scoring.ScoreEntry;
import net.weltanex.belotescore.adapter.CountChoiceAdapter;

public final class TeamCountMoreView extends FrameLayout {

    /*
        ********************************************************************
        Public functional interface
        ********************************************************************
    */
    public TeamCountMoreView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        binding = CustomTeamCountMoreBinding.inflate(
                LayoutInflater.from(context), this
        );
        // Both reads below share this lazy, so the resource is read only once.
        Lazy<Integer> maxCount = LazyKt.lazy(new MaxPlayerCountProvider(context));
        int firstCount = getMaxPlayerCount(maxCount);
        // Example: a maximum of 8 gives choices 8 to 19, which is twelve entries filling three
        // full rows of the grid.
        int lastCount = getMaxPlayerCount(maxCount) + 11;
        List<ScoreEntry> items = new ArrayList<>();
        for (int count = firstCount; count <= lastCount; count++) {
            items.add(new ScoreEntry(count, false));
        }
        // The lambda reads choiceAdapter only when a choice is made, and by then the field has
        // been assigned.
        choiceAdapter = new CountChoiceAdapter(it -> {
            // The whole grid is redrawn, not only the tapped item.
            choiceAdapter.notifyDataSetChanged();
            if (countChoiceCallBack != null) {
                countChoiceCallBack.invoke(it, true);
            }
            return Unit.INSTANCE;
        });
        choiceAdapter.setItems(items);
        setupGrid();
    }

    public TeamCountMoreView(Context context) {
        this(context, null, 0);
    }

    @SuppressWarnings("unchecked")
    public Function2<Integer, Boolean, Unit> getCountChoiceCallBack() {
        // The stored function is returned as is, cast unchecked from its wildcard type to the
        // exact Function2 type.
        return (Function2<Integer, Boolean, Unit>) countChoiceCallBack;
    }

    public void setCountChoiceCallBack(@Nullable Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack) {
        this.countChoiceCallBack = countChoiceCallBack;
    }

    /*
        ********************************************************************
        Private helper functions
        ********************************************************************
    */

    private static int getMaxPlayerCount(Lazy<Integer> maxCount) {
        return maxCount.getValue();
    }

    private final CustomTeamCountMoreBinding binding;

    private CountChoiceAdapter choiceAdapter;

    private Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack;

    private void setupGrid() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Nested scrolling is turned off so the grid does not take part in nested scrolling with
        // its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(choiceAdapter);
    }
}
