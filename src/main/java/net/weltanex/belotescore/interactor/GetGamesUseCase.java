/*
 * Fetches a list of games from GamePlayerService.getRecentGames, passing the Integer parameter as
 * the count. For example, a parameter of 10 asks the service for 10 games.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class GetGamesUseCase extends UseCase<List<Game>, Integer> {

    private final GamePlayerService gameRepository;

    public GetGamesUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread, @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
    }

    /**
     * Unboxes the count, so a null parameter fails with a NullPointerException before any query
     * runs.
     */
    @Override
    protected Single<List<Game>> buildObservable(@NonNull Integer parameter) {
        return getGamesList(parameter.intValue());
    }

    /**
     * The count is passed unchecked, so zero or negative values reach the service as they are.
     */
    protected Single<List<Game>> getGamesList(int count) {
        return gameRepository.getRecentGames(count);
    }
}
