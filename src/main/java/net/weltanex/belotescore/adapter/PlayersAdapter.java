package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.binding.PlayerCellBinding;
import net.weltanex.belotescore.viewholder.PlayerViewHolder;

/**
 * The adapter class for the players fragment.
 *
 * @property players The player list.
 */
public final class PlayersAdapter extends RecyclerView.Adapter<PlayerViewHolder> {

    /**
     * The player list.
     */
    private List<Player> players = new ArrayList<>();

    /**
     * Called when RecyclerView needs a new {@link PlayerViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public PlayerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final PlayerCellBinding binding = PlayerCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final PlayerViewHolder holder, final int position) {
        final Player player = CollectionsKt.getOrNull(players, position);
        // A null element leaves the holder showing its previous binding.
        if (player != null) {
            holder.bind(player);
        }
    }

    /**
     * Returns the size of the player list.
     *
     * @return The player list size.
     */
    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Returns the stable ID for the item at {@code position}: the player id, or the position
     * when the player or its id is missing.
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    @Override
    public long getItemId(final int position) {
        final Player player = CollectionsKt.getOrNull(players, position);
        final Integer playerId = player == null ? null : player.getPlayerId();
        // The Integer id is widened to long. A missing player or id falls back to the position,
        // which can equal another player's real id.
        return playerId == null ? position : playerId;
    }

    /**
     * Sets the new players.
     *
     * @param newPlayers The {@link List} of new {@link Player} instances.
     */
    public final void setPlayers(final List<Player> newPlayers) {
        // The callback reads this same list object, so the diff must be calculated before players
        // is cleared.
        final PlayersDiffCallback diffCallback = new PlayersDiffCallback(players, newPlayers);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // newPlayers must not be the players list itself: clear() would empty it before addAll.
        players.clear();
        players.addAll(newPlayers);
        // Dispatched after the list holds the new contents, so the adapter's count matches what
        // RecyclerView expects.
        diffResult.dispatchUpdatesTo(this);
    }
}
