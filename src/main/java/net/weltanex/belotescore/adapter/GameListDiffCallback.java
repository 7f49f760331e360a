package net.weltanex.belotescore.adapter;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;

/**
 * DiffUtil callback for game lists.
 */
public final class GameListDiffCallback extends GameDiffCallback {
    /**
     * Constructor that creates a {@link GameListDiffCallback} instance.
     *
     * @param oldList The old {@link List} of {@link Game} instances.
     * @param newList The new {@link List} of {@link Game} instances.
     */
    public GameListDiffCallback(final List<Game> oldList, final List<Game> newList) {
        // Adds nothing to GameDiffCallback; it exists because that parent class is abstract.
        super(oldList, newList);
    }
}
