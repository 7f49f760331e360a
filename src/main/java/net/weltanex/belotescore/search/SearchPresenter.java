package net.weltanex.belotescore.search;

import net.weltanex.belotescore.base.Presenter;

public interface SearchPresenter extends Presenter<SearchView> {
    /**
     * In the implementation, i is handed back unchanged to showPlayers, and playerIds names
     * players to leave out.
     */
    void searchPlayers(int i, String s, String[] playerIds);

    void searchRecentPlayers(int i, String[] playerIds);
}
