package net.weltanex.belotescore.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Identifiable;

/**
 * The diff callback base implementation.
 *
 * @param <T> The generic type of the list elements.
 */
public abstract class BaseDiffCallback<T extends Identifiable<?>> extends DiffUtil.Callback {

    /**
     * The old list of elements.
     */
    private final List<T> oldList;

    /**
     * The new list of elements.
     */
    private final List<T> newList;

    /**
     * Constructor that creates the {@link BaseDiffCallback}.
     *
     * @param oldList the old list of elements.
     * @param newList The new list of elements.
     */
    @SuppressWarnings("unchecked")
    public BaseDiffCallback(final List<? extends T> oldList, final List<? extends T> newList) {
        super();
        // The casts only narrow the wildcard for reading. Both lists are kept by reference, not
        // copied, so a caller must not clear or edit them before the diff is calculated.
        this.oldList = (List<T>) oldList;
        this.newList = (List<T>) newList;
    }

    /**
     * Determines when two items are the same.
     *
     * @param oldItemPosition The old item position.
     * @param newItemPosition The new item position.
     * @return boolean that indicates if the items are the same.
     */
    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Items are the same when their ids match. A null element counts as having a null id, so
        // two null elements compare by null ids.
        final Identifiable oldElement = CollectionsKt.getOrNull(oldList, oldItemPosition);
        final Object oldId = oldElement == null ? null : oldElement.getId();
        final Identifiable newElement = CollectionsKt.getOrNull(newList, newItemPosition);
        return Intrinsics.areEqual(oldId, newElement == null ? null :  newElement.getId());
    }

    /**
     * Returns the size of the new list.
     *
     * @return the size of the new list.
     */
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * Returns the size of the old list.
     *
     * @return the size of the old list.
     */
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    /**
     * Returns the new list.
     *
     * @return the new list of elements.
     */
    protected final List<T> getNewList() {
        return newList;
    }

    /**
     * Returns the old list.
     *
     * @return the old list of elements.
     */
    protected final List<T> getOldList() {
        return oldList;
    }
}
