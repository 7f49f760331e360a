/*
 * Deletes a game by id. The untyped parameter is turned into an int and passed to the repository's
 * deleteById.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

import org.jetbrains.annotations.NotNull;

public final class DeleteGame extends UseCase {

    private final GamePlayerService gameRepository;

    public DeleteGame(@NotNull Resources resources, @NotNull Scheduler executorThread, @NotNull Scheduler uiThread, @NotNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single buildObservable(Object parameter) {
        // A non-Number parameter throws ClassCastException. A long is narrowed, so 4294967297L
        // becomes 1.
        return deleteGame(((Number)parameter).intValue());
    }

    @NotNull
    protected Single<Integer> deleteGame(int gameId) {
        // Emits the Integer that deleteById produces.
        return gameRepository.deleteById(gameId);
    }
}
