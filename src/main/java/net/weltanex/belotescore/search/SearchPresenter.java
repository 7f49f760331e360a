package net.weltanex.belotescore.search;

import net.weltanex.belotescore.base.Presenter;

public interface SearchPresenter extends Presenter<SearchView> {
    /**
     * position is handed back unchanged to showPlayers, and playersToExclude names the players to
     * leave out.
     */
    void searchPlayers(int position, String playerName, String[] playersToExclude);

    void searchRecentPlayers(int position, String[] playersToExclude);
}
