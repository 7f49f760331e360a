package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.binding.CellGameHistoryPlayerBinding;
import net.weltanex.belotescore.viewholder.PlayerScoreViewHolder;

/**
 * The adapter.
 */
public final class GamePlayerAdapter extends GenericListAdapter<GamePlayer, PlayerScoreViewHolder> {

    /**
     * Called when RecyclerView needs a new {@link PlayerScoreViewHolder} of the given type to
     * represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public PlayerScoreViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Counting, binding and setItems come from GenericListAdapter; this class only picks the
        // holder. viewType is ignored, so all rows share one layout.
        final CellGameHistoryPlayerBinding binding = CellGameHistoryPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerScoreViewHolder(binding);
    }
}
