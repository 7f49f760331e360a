/*
 * Saves a Game through GamePlayerService.update and emits the service's result. Nothing here
 * alters the Game, so callers make their changes before executing the use case.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class UpdateGameUseCase extends UseCase<Game, Game> {

    private final GamePlayerService gameRepository;

    public UpdateGameUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                             @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
    }

    @Override
    protected Single<Game> buildObservable(@NonNull Game parameter) {
        return gameRepository.update(parameter);
    }
}
