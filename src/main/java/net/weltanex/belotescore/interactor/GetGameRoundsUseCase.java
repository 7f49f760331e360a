/*
 * Loads the rounds of a given game by passing the Game to RoundService.getRoundsForGame. This
 * class adds nothing beyond the resources and schedulers its UseCase base receives.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.RoundService;

public final class GetGameRoundsUseCase extends UseCase<List<Round>, Game> {

    private final RoundService roundRepository;

    public GetGameRoundsUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                                @NonNull Scheduler uiThread, @NonNull RoundService roundRepository) {
        super(resources, executorThread, uiThread);
        this.roundRepository = roundRepository;
    }

    @Override
    protected Single<List<Round>> buildObservable(@NonNull Game parameter) {
        // The whole Game object is passed, not an id, so the service decides which of its fields
        // to match on.
        return roundRepository.getRoundsForGame(parameter);
    }
}
