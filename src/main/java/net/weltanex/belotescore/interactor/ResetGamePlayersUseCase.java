/*
 * Resets each game player in the given list through GamePlayerService.resetGamePlayer. It gathers
 * the results into one list, which the Single emits.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

public final class ResetGamePlayersUseCase extends UseCase<List<GamePlayer>, List<GamePlayer>> {

    private final GamePlayerService gameRepository;

    public ResetGamePlayersUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                                   @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
    }

    @Override
    protected Single<List<GamePlayer>> buildObservable(@NonNull List<GamePlayer> parameter) {
        // flatMap may merge inner results out of input order, so the emitted list need not follow
        // the parameter order. An empty input yields an empty list, and any failing reset fails
        // the whole Single.
        return Observable.fromIterable(parameter)
                .flatMap((gamePlayer) -> gameRepository.resetGamePlayer(gamePlayer).toObservable())
                .toList();
    }
}
