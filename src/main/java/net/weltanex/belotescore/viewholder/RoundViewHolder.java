/*
 * Editable round row showing the round's 1-based number and score, with buttons that step the
 * score by one and a button that deletes the round. Score changes are written straight into the
 * bound Round and the label is redrawn. Removal takes the round out of the adapter's list,
 * notifies the adapter, then hands it the removed round.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.binding.ScoreEditCellBinding;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.adapter.RoundsAdapter;

public final class RoundViewHolder extends BaseContextViewHolder<Round> {

    private final ScoreEditCellBinding binding;
    private final RoundsAdapter itemPositionAdapter;
    /**
     * Set by bind. Every listener reads it at click time, so a recycled row acts on the round it
     * currently shows.
     */
    private Round currentRound;

    public RoundViewHolder(ScoreEditCellBinding binding, RoundsAdapter adapter) {
        super(rootOf(binding, adapter));
        this.binding = binding;
        this.itemPositionAdapter = adapter;

        binding.minus1.setOnClickListener(v -> {
            Round round = currentRound;
            if (round != null) {
                // No bound is applied: a score of 0 becomes -1 after one tap on minus.
                round.setScore(round.getScore() - 1);
            }
            updateScoreLabel();
        });
        binding.plus1.setOnClickListener(v -> {
            Round round = currentRound;
            if (round != null) {
                round.setScore(round.getScore() + 1);
            }
            updateScoreLabel();
        });
        binding.roundRemove.setOnClickListener(v -> {
            List<Round> rounds = itemPositionAdapter.getItems();
            // A null list is treated like a round that is not found, giving -1, so nothing is
            // removed or reported.
            int index = rounds != null ? CollectionsKt.indexOf(rounds, currentRound) : -1;
            if (index >= 0) {
                List<Round> items = itemPositionAdapter.getItems();
                if (items != null) {
                    items.remove(index);
                }
                // Notified after the list change, and before addRemovedRound receives the removed round.
                itemPositionAdapter.notifyItemRemoved(index);
                Round round = currentRound;
                if (round != null) {
                    itemPositionAdapter.addRemovedRound(round);
                }
            }
        });
    }

    private void updateScoreLabel() {
        // With no round bound, the label reads "null", because String.valueOf then receives a null
        // object.
        binding.roundScore.setText(String.valueOf(currentRound == null ? null : currentRound.getScore()));
    }

    @Override
    public void bind(Round item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        currentRound = item;
        // Positions are 0-based, so the first row shows 1.
        binding.pos.setText(String.valueOf(position + 1));
        updateScoreLabel();
    }

    private static View rootOf(ScoreEditCellBinding binding, RoundsAdapter adapter) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(adapter, "itemPositionAdapter");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
