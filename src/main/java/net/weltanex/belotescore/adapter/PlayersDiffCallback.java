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
        final Player oldPlayer = CollectionsKt.getOrNull(getOldList(), oldItemPosition);
        final Player newPlayer = CollectionsKt.getOrNull(getNewList(), newItemPosition);
        // Seat, creation date, name, active flag and id must all match. A change to any other
        // Player field does not rebind the row. A null element gives null for every value.
        return Intrinsics.areEqual(oldPlayer == null ? null : oldPlayer.getSeat(), newPlayer == null ? null : newPlayer.getSeat())
                && Intrinsics.areEqual(oldPlayer == null ? null : oldPlayer.getCreationDate(), newPlayer == null ? null : newPlayer.getCreationDate())
                && Intrinsics.areEqual(oldPlayer == null ? null : oldPlayer.getPlayerName(), newPlayer == null ? null : newPlayer.getPlayerName())
                && Intrinsics.areEqual(oldPlayer == null ? null : oldPlayer.getActive(), newPlayer == null ? null : newPlayer.getActive())
                && Intrinsics.areEqual(oldPlayer == null ? null : oldPlayer.getId(), newPlayer == null ? null : newPlayer.getId());
    }
}
