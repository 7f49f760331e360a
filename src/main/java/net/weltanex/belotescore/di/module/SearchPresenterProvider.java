/*
 * Builds the players SearchPresenter through PlayersSearchModule by a static call that takes the
 * find-players and get-players use cases, with no state kept in this class.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.belotescore.search.SearchPresenter;
import org.jetbrains.annotations.NotNull;

public final class SearchPresenterProvider {
    public SearchPresenterProvider() {
    }

    /**
     * Static bridge to PlayersSearchModule.provideSearchPresenter. A null result throws here
     * instead of reaching an injection site.
     */
    @NotNull
    public static SearchPresenter provideSearchPresenter(@NotNull PlayersSearchModule instance, @NotNull FindPlayersUseCase findPlayersUseCase, @NotNull GetPlayersUseCase getPlayersUseCase) {
        // The two use cases have different types, so the compiler catches an argument swap here.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchPresenter(findPlayersUseCase, getPlayersUseCase));
    }
}
