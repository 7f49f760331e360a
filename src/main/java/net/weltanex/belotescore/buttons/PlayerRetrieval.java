/*
 * Pairs a Player with the NavigationItem given as its retrieval type. Both are set once in the
 * constructor and read back through getters.
 */
package net.weltanex.belotescore.buttons;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.common.model.NavigationItem;

public final class PlayerRetrieval {

    private final Player player;
    private final NavigationItem retrieveType;

    public PlayerRetrieval(Player player, NavigationItem retrieveType) {
        this.player = player;
        this.retrieveType = retrieveType;
    }

    public NavigationItem getRetrieveType() {
        return retrieveType;
    }

    public Player getPlayer() {
        return player;
    }
}
