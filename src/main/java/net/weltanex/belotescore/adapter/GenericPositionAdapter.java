package net.weltanex.belotescore.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.viewholder.BaseContextViewHolder;

/**
 * The generic recycler view adapter that is able to handle a null list and provide the row position to the consumer.
 *
 * @param <Item> The generic type of the item list.
 * @param <T>    The generic type of the view holder.
 */
public abstract class GenericPositionAdapter<Item, T extends BaseContextViewHolder<Item>>
        extends RecyclerView.Adapter<T> {

    /**
     * The items list.
     */
    private List<Item> items;

    /**
     * Returns the items.
     *
     * @return the items list, or null if none has been set.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Return the number of items in the data set held by the adapter.
     *
     * @return The size of the items list.
     */
    @Override
    public int getItemCount() {
        final List<Item> items = getItems();
        // A list that was never set, or was set to null, shows as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The BaseContextViewHolder which should be updated to represent the
     *                 contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final T holder, final int position) {
        final List<Item> items = getItems();
        if (items != null) {
            final Item item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                // The holder receives the position at bind time. The holder's copy goes stale if
                // rows move without being bound again.
                holder.bind(item, position);
            }
        }
    }

    /**
     * Sets the items.
     *
     * @param items The {@link List} of {@link Item} instances.
     */
    public void setItems(final List<Item> items) {
        // Kept by reference; later edits to the caller's list show up only after another notify
        // call.
        this.items = items;
        // A full refresh with no diff, so rows are not animated individually.
        notifyDataSetChanged();
    }
}
