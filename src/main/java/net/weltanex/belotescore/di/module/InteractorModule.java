/*
 * Wires the interactor layer. Each of the twelve factories takes Resources, a background Scheduler
 * and a main Scheduler, in that order, followed by one or two service interfaces, and only the
 * round-adding factory adds SharedPreferences. Every factory null-checks each argument in
 * parameter order and passes them unchanged, in the same order, to the use case constructor. The
 * two Scheduler parameters share a type, so the compiler cannot catch a swap, and only argument
 * position keeps each in its role. Services arrive as interfaces, so whatever implementation the
 * component binds is what the use case receives.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;
import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.interactor.AddGamePlayerUseCase;
import net.weltanex.belotescore.interactor.AddRoundUseCase;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.GetButtonValues;
import net.weltanex.belotescore.interactor.GetGamePlayers;
import net.weltanex.belotescore.interactor.GetGameRoundsUseCase;
import net.weltanex.belotescore.interactor.RemoveGamePlayersUseCase;
import net.weltanex.belotescore.interactor.ResetButtonValuesUseCase;
import net.weltanex.belotescore.interactor.ResetGamePlayersUseCase;
import net.weltanex.belotescore.interactor.SaveButtonValuesUseCase;
import net.weltanex.belotescore.interactor.SaveGame;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;
import net.weltanex.belotescore.service.ButtonValuesService;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;
import net.weltanex.belotescore.service.RoundService;
import org.jetbrains.annotations.NotNull;

/**
 * Every method builds a new use case on each call. Whether an instance is reused is decided by the
 * component, not here. Each method is named for the use case it returns. The static provider
 * classes call these methods by name, so rename both sides together.
 */
public class InteractorModule {

    @NotNull
    private final ScoreApp scoreApp;

    public InteractorModule(@NotNull ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    /**
     * Takes only the three common inputs plus ButtonValuesService. GetButtonValues,
     * ResetButtonValuesUseCase and SaveButtonValuesUseCase use this same four-parameter shape, so
     * a change to that service type touches all four factories.
     */
    @NotNull
    public final AddButtonValuesUseCase provideAddButtonValuesUseCase(@NotNull Resources resources,
                                                                      @NotNull Scheduler backgroundScheduler,
                                                                      @NotNull Scheduler mainScheduler,
                                                                      @NotNull ButtonValuesService buttonValuesRepository) {
        // Checks run in declaration order, so when several arguments are null the thrown error
        // names the first, resources ahead of either scheduler. The use case is never constructed
        // if any check fails.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(buttonValuesRepository, "buttonValuesRepository");

        // Positional hand-off, background then main. Both are Scheduler, so reversing them here or
        // in the constructor still compiles, and nothing but this order keeps each scheduler in
        // its named slot.
        return new AddButtonValuesUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                buttonValuesRepository);
    }

    /**
     * Built from both the game service and the player-name service.
     */
    @NotNull
    public final AddGamePlayerUseCase provideAddGamePlayerUseCase(@NotNull Resources resources,
                                                         @NotNull Scheduler backgroundScheduler,
                                                         @NotNull Scheduler mainScheduler,
                                                         @NotNull GamePlayerService gameRepository,
                                                         @NotNull PlayerNameService playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        // gameRepository goes before playerRepository. Unlike the schedulers, these have distinct
        // types, GamePlayerService and PlayerNameService, so swapping them would fail to compile.
        return new AddGamePlayerUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository,
                playerRepository);
    }

    /**
     * The widest factory, with six inputs. Besides the three common ones it needs
     * GamePlayerService, RoundService and SharedPreferences, and it is the only factory here that
     * takes SharedPreferences.
     */
    @NotNull
    public final AddRoundUseCase provideAddRoundUseCase(@NotNull Resources resources,
                                                     @NotNull Scheduler backgroundScheduler,
                                                     @NotNull Scheduler mainScheduler,
                                                     @NotNull GamePlayerService gameRepository,
                                                     @NotNull RoundService roundRepository,
                                                     @NotNull SharedPreferences sharedPreferences) {
        // Six checks, one per parameter. The preferences check runs last, so a call with a null
        // round service reports roundRepository even when sharedPreferences is also null.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(roundRepository, "roundRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        // Resources, background, main, game service, round service and preferences map one to one
        // onto the six constructor slots.
        return new AddRoundUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository,
                roundRepository,
                sharedPreferences);
    }

    /**
     * Takes exactly the inputs of provideAddGamePlayerUseCase, in the same order, and differs only
     * in the class it constructs. These two are the only factories using PlayerNameService.
     */
    @NotNull
    public final CreateGameWithPlayers provideCreateGameWithPlayers(@NotNull Resources resources,
                                                            @NotNull Scheduler backgroundScheduler,
                                                            @NotNull Scheduler mainScheduler,
                                                            @NotNull GamePlayerService gameRepository,
                                                            @NotNull PlayerNameService playerRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        // Same positional order as AddGamePlayerUseCase: game service fourth, player-name service
        // fifth.
        return new CreateGameWithPlayers(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository,
                playerRepository);
    }

    /**
     * Uses the four-input shape shared with the add, reset and save button factories; only the
     * constructed class differs.
     */
    @NotNull
    public final GetButtonValues provideGetButtonValues(@NotNull Resources resources,
                                                                @NotNull Scheduler backgroundScheduler,
                                                                @NotNull Scheduler mainScheduler,
                                                                @NotNull ButtonValuesService buttonValuesRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(buttonValuesRepository, "buttonValuesRepository");

        return new GetButtonValues(resources,
                backgroundScheduler,
                mainScheduler,
                buttonValuesRepository);
    }

    /**
     * First of four factories whose only service is GamePlayerService, alongside
     * RemoveGamePlayersUseCase, SaveGame and ResetGamePlayersUseCase. In all, seven factories here
     * take that service.
     */
    @NotNull
    public final GetGamePlayers provideGetGamePlayers(@NotNull Resources resources,
                                                          @NotNull Scheduler backgroundScheduler,
                                                          @NotNull Scheduler mainScheduler,
                                                          @NotNull GamePlayerService gameRepository) {
        // Example of the check order: with resources and backgroundScheduler non-null and
        // mainScheduler null, the call throws at the mainScheduler check, and no GetGamePlayers is
        // made.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");

        return new GetGamePlayers(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository);
    }

    /**
     * Its only service is RoundService. The other RoundService consumer, provideAddRoundUseCase,
     * also takes the game service and preferences.
     */
    @NotNull
    public final GetGameRoundsUseCase provideGetGameRoundsUseCase(@NotNull Resources resources,
                                                                 @NotNull Scheduler backgroundScheduler,
                                                                 @NotNull Scheduler mainScheduler,
                                                                 @NotNull RoundService roundRepository) {
        // The round service is checked along with the three common inputs before anything is
        // built.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(roundRepository, "roundRepository");

        return new GetGameRoundsUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                roundRepository);
    }

    /**
     * Same four inputs, in the same order, as provideGetButtonValues; only the constructed class
     * differs.
     */
    @NotNull
    public final ResetButtonValuesUseCase provideResetButtonValuesUseCase(@NotNull Resources resources,
                                                                    @NotNull Scheduler backgroundScheduler,
                                                                    @NotNull Scheduler mainScheduler,
                                                                    @NotNull ButtonValuesService buttonValuesRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(buttonValuesRepository, "buttonValuesRepository");
        return new ResetButtonValuesUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                buttonValuesRepository);
    }

    /**
     * Same shape as provideGetGamePlayers: Resources, both schedulers, then the GamePlayerService
     * passed fourth.
     */
    @NotNull
    public final RemoveGamePlayersUseCase provideRemoveGamePlayersUseCase(@NotNull Resources resources,
                                                                 @NotNull Scheduler backgroundScheduler,
                                                                 @NotNull Scheduler mainScheduler,
                                                                 @NotNull GamePlayerService gameRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        return new RemoveGamePlayersUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository);
    }

    /**
     * Built from the same four inputs as the other GamePlayerService-only factories. Because of
     * the check order, a null gameRepository is reported only when the first three arguments are
     * non-null.
     */
    @NotNull
    public final SaveGame provideSaveGame(@NotNull Resources resources,
                                                    @NotNull Scheduler backgroundScheduler,
                                                    @NotNull Scheduler mainScheduler,
                                                    @NotNull GamePlayerService gameRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");

        return new SaveGame(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository);
    }

    /**
     * Last of the four GamePlayerService-only factories, with inputs identical to
     * provideRemoveGamePlayersUseCase.
     */
    @NotNull
    public final ResetGamePlayersUseCase provideResetGamePlayersUseCase(@NotNull Resources resources,
                                                                 @NotNull Scheduler backgroundScheduler,
                                                                 @NotNull Scheduler mainScheduler,
                                                                 @NotNull GamePlayerService gameRepository) {
        // Checks and construction mirror provideRemoveGamePlayersUseCase exactly, apart from the
        // class built.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        return new ResetGamePlayersUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                gameRepository);
    }

    /**
     * Last button-value factory. Like the other three, it passes ButtonValuesService as the fourth
     * constructor argument after Resources and both schedulers.
     */
    @NotNull
    public final SaveButtonValuesUseCase provideSaveButtonValuesUseCase(@NotNull Resources resources,
                                                                       @NotNull Scheduler backgroundScheduler,
                                                                       @NotNull Scheduler mainScheduler,
                                                                       @NotNull ButtonValuesService buttonValuesRepository) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(buttonValuesRepository, "buttonValuesRepository");

        // The arguments are positional, so the background scheduler must stay second and the main
        // scheduler third.
        return new SaveButtonValuesUseCase(resources,
                backgroundScheduler,
                mainScheduler,
                buttonValuesRepository);
    }
}
