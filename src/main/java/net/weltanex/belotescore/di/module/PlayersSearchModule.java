package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.belotescore.search.SearchPresenter;
import net.weltanex.belotescore.search.SearchPresenterImpl;

/**
 * Module that injects the {@link SearchPresenter}.
 */
public class PlayersSearchModule {

    /**
     * The application.
     */
    @SuppressWarnings("unused")
    private final ScoreApp scoreApp;

    /**
     * Constructor that creates {@link PlayersSearchModule}
     * instance and inject {@link ScoreApp}.
     *
     * @param app The application.
     */
    public PlayersSearchModule(final ScoreApp app) {
        // No method of this module reads the stored application.
        scoreApp = app;
    }

    /**
     * Creates the search presenter.
     *
     * @param searchPlayersUseCase       The
     *                                   {@link FindPlayersUseCase}
     *                                   instance.
     * @param searchRecentPlayersUseCase The
     *                                   search recent {@link GetPlayersUseCase} instance.
     * @return The created search presenter.
     */
    public final SearchPresenter provideSearchPresenter(
            final FindPlayersUseCase searchPlayersUseCase, final GetPlayersUseCase searchRecentPlayersUseCase) {
        // A new presenter on every call. The player search use case goes first and the
        // recent-players use case second, so swapping the arguments changes which one does which
        // search.
        return new SearchPresenterImpl(searchPlayersUseCase, searchRecentPlayersUseCase);
    }
}
