package net.weltanex.belotescore.adapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import net.weltanex.belotescore.data.models.Game;

/**
 * DiffUtil callback for games.
 */
public abstract class GameDiffCallback extends BaseDiffCallback<Game> {
    /**
     * Constructor that creates a {@link GameDiffCallback} instance.
     *
     * @param oldList The old {@link List} of {@link Game} instances.
     * @param newList The new {@link List} of {@link Game} instances.
     */
    public GameDiffCallback(final List<Game> oldList, final List<Game> newList) {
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
        // Contents match only when both the modification date and the id match. A null element
        // gives null for both. Any edit to a game must change its modification date, or its row is
        // not rebound.
        final Game oldGame = CollectionsKt.getOrNull(getOldList(), oldItemPosition);
        final Game newGame = CollectionsKt.getOrNull(getNewList(), newItemPosition);
        return Intrinsics.areEqual(oldGame == null ? null : oldGame.getModificationDate(), newGame == null ? null : newGame.getModificationDate())
                && Intrinsics.areEqual(oldGame == null ? null : oldGame.getId(), newGame == null ? null : newGame.getId());
    }
}
