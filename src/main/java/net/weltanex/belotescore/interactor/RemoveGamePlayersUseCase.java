package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;

/**
 * Removes each listed player and emits its round count, then persists the game with its player
 * count lowered by the list size.
 */
public final class RemoveGamePlayersUseCase extends UseCase<List<Integer>, GamePlayersToDeleteParams> {

    private final GamePlayerService gameRepository;

    public RemoveGamePlayersUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                                    @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
    }

    /**
     * With an empty list, toList still emits one empty list, so the game is still updated, with a
     * count lowered by 0.
     */
    @Override
    protected Single<List<Integer>> buildObservable(@NonNull GamePlayersToDeleteParams parameter) {
        return Observable.fromIterable(parameter.getGamePlayersToDelete())
                .flatMap((gamePlayer) -> gameRepository.removeGamePlayer(gamePlayer).flatMap(gameRepository::getRoundCount).toObservable())
                .toList().toObservable()
                .flatMap((roundCounts) -> {
                    // The count drops by the list size, not by how many removals succeeded: 5
                    // players with 2 listed gives 3. Any failed removal ends the chain before this
                    // line runs.
                    parameter.getGame().setPlayerCount(parameter.getGame().getPlayerCount() - parameter.getGamePlayersToDelete().size());
                    // The combiner below returns the round counts and drops the updated game. Both
                    // the list and the update yield one item, so singleOrError always gets exactly
                    // one.
                    return gameRepository.update(parameter.getGame()).toObservable();
                }, (roundCounts, game) -> roundCounts)
                .singleOrError();
    }
}
