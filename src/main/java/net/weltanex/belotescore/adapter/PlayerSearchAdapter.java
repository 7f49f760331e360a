/*
 * Feeds a filterable dropdown of PlayerRetrieval entries, each shown as a PlayerSearchView with
 * the player's display name and a retrieval icon. The list is replaced from outside through
 * setItems. The Filter does not narrow the list; it republishes the current one. A pass that finds
 * items calls notifyDataSetChanged, while an empty list or a null constraint leads to
 * notifyDataSetInvalidated. Item ids come from player ids where present.
 */
package net.weltanex.belotescore.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.buttons.PlayerRetrieval;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.custom.PlayerSearchView;

public final class PlayerSearchAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private List<PlayerRetrieval> items = new ArrayList<>();

    public PlayerSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PlayerRetrieval getItem(int position) {
        return getItems().get(position);
    }

    public final List<PlayerRetrieval> getItems() {
        return this.items;
    }

    /**
     * The list is stored as given, without copying. This method does not notify observers itself;
     * publishResults calls notifyDataSetChanged after it.
     */
    public final void setItems(List<PlayerRetrieval> list) {
        this.items = list;
    }

    public int getCount() {
        return getItems().size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text used when a row is picked: the player's display name, or an
                // empty string for any other object.
                if (resultValue instanceof PlayerRetrieval) {
                    Player player = ((PlayerRetrieval) resultValue).getPlayer();
                    Resources resources = context.getResources();
                    return player.getDisplayName(resources);
                }
                return "";
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The current items are published unchanged whenever a constraint is given
                FilterResults results = new FilterResults();
                if (constraint != null) {
                    // Filtering runs on a worker thread, and this hands over the same list object.
                    // A null constraint leaves count at 0.
                    results.values = getItems();
                    results.count = getItems().size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count of 0 covers both a null constraint and an empty list, and ends in
                // notifyDataSetInvalidated. For example, three items and the constraint "a" give
                // count 3, so a list of those three is rebuilt.
                if ((results == null ? 0 : results.count) > 0) {
                    List<PlayerRetrieval> list = null;
                    Object values = results == null ? null : results.values;
                    Iterable<?> iterable = values instanceof Iterable ? (Iterable<?>) values : null;
                    if (iterable != null) {
                        List<PlayerRetrieval> retrievals = new ArrayList<>();
                        for (Object value : iterable) {
                            PlayerRetrieval retrieval = value instanceof PlayerRetrieval ? (PlayerRetrieval) value : null;
                            if (retrieval != null) {
                                retrievals.add(retrieval);
                            }
                        }
                        list = retrievals;
                    }
                    // Elements that are not PlayerRetrieval are dropped. A values object that is
                    // not Iterable yields an empty list, so this line never sets items to null.
                    setItems(list == null ? new ArrayList<>() : list);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        Integer playerId;
        PlayerRetrieval retrieval = CollectionsKt.getOrNull(getItems(), position);
        if (retrieval == null) {
            playerId = null;
        } else {
            Player player = retrieval.getPlayer();
            if (player == null) {
                playerId = null;
            } else {
                playerId = player.getPlayerId();
            }
        }
        // The id falls back to the position. A player without an id at position 2 gets id 2, and
        // because getOrNull is used, an out-of-range position falls back the same way.
        return playerId != null ? playerId : position;
    }

    public View getView(int position, View recycledView, ViewGroup parent) {
        PlayerSearchView searchView = null;
        // A recycled view that is not a PlayerSearchView is ignored and a new view is built.
        if (recycledView instanceof PlayerSearchView) {
            searchView = (PlayerSearchView) recycledView;
        }
        if (searchView == null) {
            searchView = new PlayerSearchView(this.context, null, 0);
        }
        PlayerRetrieval item = getItem(position);
        Player player = item.getPlayer();
        Resources resources = this.context.getResources();
        searchView.setPlayerName(player.getDisplayName(resources));
        searchView.setRetrieveIcon(item.getRetrieveType());
        return searchView;
    }
}
