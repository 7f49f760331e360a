package net.weltanex.belotescore.adapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Player;

/**
 * The players diff util callback {@link BaseDiffCallback}.
 */
public final class PlayersDiffCallback extends BaseDiffCallback<Player> {
    /**
     * Constructor that creates the {@link PlayersDiffCallback}.
     *
     * @param oldList the old list of elements.
     * @param newList The new list of elements.
     */
    public PlayersDiffCallback(final List<Player> oldList, final List<Player> newList) {
        super(oldList, newList);
    }

    /**
     * Determines when item contents are the same.
     *
     * @param oldItemPosition The old item position.
     * @param newItemPosition The new item position.
     * @return The boolean that determines if the items are the same.
     */
    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final Player oldList = CollectionsKt.getOrNull(getOldList(), oldItemPosition);
        final Player newList = CollectionsKt.getOrNull(getNewList(), newItemPosition);
        // Seat, creation date, name, active flag and id must all match. A change to any other
        // Player field does not rebind the row. A null element gives null for every value.
        return Intrinsics.areEqual(oldList == null ? null : oldList.getSeat(), newList == null ? null : newList.getSeat())
                && Intrinsics.areEqual(oldList == null ? null : oldList.getCreationDate(), newList == null ? null : newList.getCreationDate())
                && Intrinsics.areEqual(oldList == null ? null : oldList.getPlayerName(), newList == null ? null : newList.getPlayerName())
                && Intrinsics.areEqual(oldList == null ? null : oldList.getActive(), newList == null ? null : newList.getActive())
                && Intrinsics.areEqual(oldList == null ? null : oldList.getId(), newList == null ? null : newList.getId());
    }
}
