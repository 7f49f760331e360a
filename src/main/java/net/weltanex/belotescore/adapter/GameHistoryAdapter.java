package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.binding.CellGameHistoryBinding;
import net.weltanex.belotescore.viewholder.GameHistoryViewHolder;

/**
 * Adapter for game history.
 *
 * @property games The {@link List} of {@link Game} instances.
 */
public final class GameHistoryAdapter extends RecyclerView.Adapter<GameHistoryViewHolder> {

    /**
     * The items.
     */
    private final List<Game> games;

    /**
     * Constructor that creates the {@link GameHistoryAdapter}.
     */
    public GameHistoryAdapter() {
        super();
        games = new ArrayList<>();
    }

    /**
     * Returns the number of items in the list.
     *
     * @return the number of elements.
     */
    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Returns the stable ID for the item at {@code position}: the game id, or the position
     * when the game or its id is missing.
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    @Override
    public long getItemId(final int position) {
        final Game game = CollectionsKt.getOrNull(games, position);
        final Long gameId = game == null ? null : game.getGameId();
        // Falls back to the position when the game or its id is missing. Such a fallback can equal
        // a real game id; for example, position 3 clashes with a game whose id is 3.
        return gameId == null ? position : gameId;
    }

    /**
     * Called when RecyclerView needs a new {@link GameHistoryViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public GameHistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final CellGameHistoryBinding binding = CellGameHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameHistoryViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final GameHistoryViewHolder holder, final int position) {
        final Game game = CollectionsKt.getOrNull(games, position);
        if (game != null) {
            holder.bind(game);
        }
    }

    /**
     * Sets the games.
     *
     * @param newGames The {@link List} of new {@link net.weltanex.belotescore.data.models.Game} instances.
     */
    public final void setGames(final List<Game> newGames) {
        // The callback reads this same list object, so the diff must be calculated before games is
        // cleared.
        final GameListDiffCallback diffCallback = new GameListDiffCallback(games, newGames);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // newGames must not be the games list itself: clear() would empty it before addAll.
        games.clear();
        games.addAll(newGames);
        // Dispatched only after the list holds the new contents, so the counts match what
        // RecyclerView expects.
        diffResult.dispatchUpdatesTo(this);
    }
}
