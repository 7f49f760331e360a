package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.binding.ScoreEditCellBinding;
import net.weltanex.belotescore.viewholder.RoundViewHolder;

/**
 * The adapter for the score rounds.
 *
 * @property removedRounds The {@link ArrayList} of removed {@link Round} instances.
 */
public final class RoundsAdapter extends GenericPositionAdapter<Round, RoundViewHolder> {

    /**
     * The rounds removed from the list.
     */
    private final ArrayList<Round> removedRounds;

    /**
     * Constructor that creates an instance of {@link RoundsAdapter}.
     */
    public RoundsAdapter() {
        super();
        // This list is separate from the items held by GenericPositionAdapter. addRemovedRound does not
        // change what is displayed, and it does not notify RecyclerView.
        removedRounds = new ArrayList<>();
    }

    /**
     * Adds a round to the removed rounds.
     *
     * @param round The {@link Round} instance.
     */
    public final void addRemovedRound(final Round round) {
        removedRounds.add(round);
    }

    /**
     * Returns the removed rounds.
     *
     * @return The {@link ArrayList} of {@link Round} instances.
     */
    public final ArrayList<Round> getRemovedRounds() {
        // Returns the live list, so callers' edits change it directly.
        return removedRounds;
    }

    /**
     * Called when RecyclerView needs a new {@link RoundViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public RoundViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ScoreEditCellBinding binding = ScoreEditCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder keeps a reference to this adapter. viewType is ignored, so every row uses
        // the same layout.
        return new RoundViewHolder(binding, this);
    }
}
