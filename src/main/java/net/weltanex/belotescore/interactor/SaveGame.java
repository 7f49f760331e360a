/*
 * The UseCase base subscribes to updateGame on the executor scheduler and delivers the stored game
 * on the UI scheduler.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the given game through updateGame and emits the game that call returns.
 */
public final class SaveGame extends UseCase<Game, Game> {

    private final GamePlayerService gameRepository;

    public SaveGame(@NotNull Resources resources, @NotNull Scheduler executorThread, @NotNull Scheduler uiThread, @NotNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @NotNull
    @Override
    protected Single<Game> buildObservable(@NotNull Game parameter) {
        // A null game throws NullPointerException before the repository is called.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        // An error from updateGame reaches the observer's onError through executeWith.
        return gameRepository.updateGame(parameter);
    }
}
