/*
 * Runs two player lookups, a name search and a recent-players query, and delivers the results to
 * the attached SearchView. Each call hands its parameters and an ErrorLoggingObserver to a use
 * case. When onResult fires, each Player is wrapped in a PlayerRetrieval tagged with its source,
 * and the list goes to showPlayers together with the caller's position. The view is read at result
 * time, so if getView returns null at that moment, the result is dropped.
 */
package net.weltanex.belotescore.search;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.common.model.NavigationItem;
import net.weltanex.belotescore.interactor.ExcludedPlayersParams;
import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.belotescore.interactor.PlayerSearchParams;
import net.weltanex.belotescore.buttons.PlayerRetrieval;
import net.weltanex.belotescore.util.observer.ErrorLoggingObserver;

public final class SearchPresenterImpl extends WeakViewPresenter<SearchView> implements SearchPresenter {
    private final FindPlayersUseCase searchPlayersUseCase;
    private final GetPlayersUseCase searchRecentPlayersUseCase;

    /**
     * Static accessor through which the anonymous observers reach this presenter's current view.
     */
    public static final SearchView currentView(SearchPresenterImpl presenter) {
        return presenter.getView();
    }

    @Override
    public void searchPlayers(final int position, String playerName, String[] playersToExclude) {
        // Results of the name search are tagged SEARCH. The position is passed back untouched.
        this.searchPlayersUseCase.executeWith(new PlayerSearchParams(playerName, playersToExclude), new ErrorLoggingObserver<List<? extends Player>>() {
            @Override
            public void onResult(List<? extends Player> players) {
                SearchView currentView = SearchPresenterImpl.currentView(SearchPresenterImpl.this);
                // Null when no view is attached at result time; the players are then discarded
                // without error.
                if (currentView != null) {
                    // Sizes the list to the number of players, or to 10 when players is not a
                    // Collection. For example, 3 players give a capacity of 3.
                    ArrayList<PlayerRetrieval> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));
                    Iterator<? extends Player> iterator = players.iterator();
                    while (iterator.hasNext()) {
                        Player player = iterator.next();
                        // The SEARCH tag records that this player came from a name search.
                        destination.add(new PlayerRetrieval(player, NavigationItem.SEARCH));
                    }

                    currentView.showPlayers(position, destination);
                }

            }
        });
    }

    @Override
    public void searchRecentPlayers(final int position, String[] playersToExclude) {
        // Same flow as searchPlayers, but the use case receives only the exclusion list and the
        // results are tagged HISTORY instead of SEARCH.
        this.searchRecentPlayersUseCase.executeWith(new ExcludedPlayersParams(playersToExclude), new ErrorLoggingObserver<List<? extends Player>>() {
            @Override
            public void onResult(List<? extends Player> players) {
                SearchView currentView = SearchPresenterImpl.currentView(SearchPresenterImpl.this);
                if (currentView != null) {
                    ArrayList<PlayerRetrieval> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));
                    Iterator<? extends Player> iterator = players.iterator();
                    while (iterator.hasNext()) {
                        Player player = iterator.next();
                        // HISTORY marks players that came from the recent-players query.
                        destination.add(new PlayerRetrieval(player, NavigationItem.HISTORY));
                    }

                    currentView.showPlayers(position, destination);
                }

            }
        });
    }

    /**
     * Takes the name-search use case and the recent-players use case; each search method uses only
     * its own one.
     */
    public SearchPresenterImpl(FindPlayersUseCase searchPlayersUseCase, GetPlayersUseCase searchRecentPlayersUseCase) {
        super();
        this.searchPlayersUseCase = searchPlayersUseCase;
        this.searchRecentPlayersUseCase = searchRecentPlayersUseCase;
    }

}
