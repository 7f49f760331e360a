package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.binding.CellGamePlayersEditBinding;
import net.weltanex.belotescore.viewholder.PlayerRemoveViewHolder;

/**
 * The adapter.
 */
public final class GamePlayersAdapter extends GenericPositionAdapter<GamePlayer, PlayerRemoveViewHolder> {

    /**
     * The game players removed from the list.
     */
    private final ArrayList<GamePlayer> removedPlayers;

    /**
     * Constructor that creates a {@link GamePlayersAdapter}.
     */
    public GamePlayersAdapter() {
        super();
        // This list is separate from the items held by GenericPositionAdapter. Adding to it does
        // not change what is displayed, and it does not notify RecyclerView.
        removedPlayers = new ArrayList<>();
    }

    /**
     * Adds a removed game player.
     *
     * @param gamePlayer The {@link GamePlayer} instance.
     */
    public final void addRemovedPlayer(final GamePlayer gamePlayer) {
        removedPlayers.add(gamePlayer);
    }

    /**
     * Returns the removed game players.
     *
     * @return The {@link ArrayList} of {@link GamePlayer} instances.
     */
    public final ArrayList<GamePlayer> getRemovedPlayers() {
        // Returns the live list, so callers' edits change it directly.
        return removedPlayers;
    }

    /**
     * Called when RecyclerView needs a new {@link PlayerRemoveViewHolder} of the given type to
     * represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public PlayerRemoveViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final CellGamePlayersEditBinding binding = CellGamePlayersEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder keeps a reference to this adapter.
        return new PlayerRemoveViewHolder(binding, this);
    }
}
