/*
 * Loads one game by its integer id through GamePlayerService.getGameById and emits the service's
 * Single unchanged.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class GetGameUseCase extends UseCase<Game, Integer> {

    private final GamePlayerService gameRepository;

    public GetGameUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                          @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
    }

    @Override
    protected Single<Game> buildObservable(@NonNull Integer parameter) {
        // The boxed Integer is turned into an int here, so a null id throws a NullPointerException
        // before getGame is reached.
        return getGame(parameter.intValue());
    }

    /**
     * Takes the id as a primitive int and forwards it unchanged. In this class its only caller is
     * buildObservable.
     */
    protected Single<Game> getGame(int parameter) {
        return gameRepository.getGameById(parameter);
    }
}
