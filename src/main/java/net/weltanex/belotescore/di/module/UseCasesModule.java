/*
 * Builds the game and player use cases, each a new instance per call from resources, a background
 * scheduler, a main scheduler and one data service. The delete, get-one, get-all and update game
 * use cases take the game service, while the find-players and get-players use cases take the
 * player-name service. Static factories such as GetGameUseCaseFactory and
 * FindPlayersUseCaseFactory call these methods and throw on a null result. The constructor keeps
 * nothing, so the module holds no state.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.interactor.DeleteGame;
import net.weltanex.belotescore.interactor.FindPlayersUseCase;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.GetGamesUseCase;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;

public class UseCasesModule {

    /**
     * The application argument is discarded; no method in this module depends on it.
     */
    public UseCasesModule(final ScoreApp scoreApp) {
    }

    /**
     * Builds DeleteGame over the game service.
     */
    public final DeleteGame provideDeleteGameUseCase(final Resources resources,
                                                                          final Scheduler backgroundScheduler,
                                                                          final Scheduler mainScheduler,
                                                                          final GamePlayerService gameRepository) {
        // Arguments pass through in the order received, so callers must supply the background
        // scheduler before the main one.
        return new DeleteGame(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    public final FindPlayersUseCase provideFindPlayersUseCase(
        final Resources resources,
        final Scheduler backgroundScheduler,
        final Scheduler mainScheduler,
        final PlayerNameService playerRepository) {
        // Unlike the game use cases, this one receives the player-name service.
        return new FindPlayersUseCase(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    public final GetGameUseCase provideGetGameUseCase(final Resources resources,
                                                                    final Scheduler backgroundScheduler,
                                                                    final Scheduler mainScheduler,
                                                                    final GamePlayerService gameRepository) {
        return new GetGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    public final GetGamesUseCase provideGetGamesUseCase(final Resources resources,
                                                                           final Scheduler backgroundScheduler,
                                                                           final Scheduler mainScheduler,
                                                                           final GamePlayerService gameRepository) {
        // FragmentModule's history presenter takes a GetGamesUseCase, the type this method
        // returns.
        return new GetGamesUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

    public final GetPlayersUseCase provideGetPlayersUseCase(
        final Resources resources,
        final Scheduler backgroundScheduler,
        final Scheduler mainScheduler,
        final PlayerNameService playerRepository) {
        // Shares its argument list with the find-players method; only the constructed type
        // differs.
        return new GetPlayersUseCase(resources, backgroundScheduler, mainScheduler, playerRepository);
    }

    /**
     * Returns an UpdateGameUseCase over the game service.
     */
    public final UpdateGameUseCase provideUpdateGameUseCase(final Resources resources,
                                                                       final Scheduler backgroundScheduler,
                                                                       final Scheduler mainScheduler,
                                                                       final GamePlayerService gameRepository) {
        return new UpdateGameUseCase(resources, backgroundScheduler, mainScheduler, gameRepository);
    }

}
