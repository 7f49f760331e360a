/*
 * Loads the game players of one game by its id as a list, taking the id as an untyped Number.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

import org.jetbrains.annotations.NotNull;

public final class GetGamePlayers extends UseCase {

    private final GamePlayerService gameRepository;

    public GetGamePlayers(@NotNull Resources resources, @NotNull Scheduler executorThread, @NotNull Scheduler uiThread, @NotNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    public Single buildObservable(Object parameter) {
        // longValue widens an Integer without change, so 7 becomes 7L. A non-Number throws
        // ClassCastException, and a null throws NullPointerException.
        return getGamePlayers(((Number)parameter).longValue());
    }

    @NotNull
    protected Single<List<GamePlayer>> getGamePlayers(long gameId) {
        // The Single's result and errors pass straight to the observer given to executeWith.
        return gameRepository.getGamePlayers(gameId);
    }
}
