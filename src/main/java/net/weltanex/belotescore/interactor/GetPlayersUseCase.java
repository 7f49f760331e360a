/*
 * Lists players by passing the exclusion array from ExcludedPlayersParams to
 * PlayerNameService.getAllPlayersExcluding. The service's Single is returned as it is.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.PlayerNameService;

public final class GetPlayersUseCase extends UseCase<List<Player>, ExcludedPlayersParams> {

    private final PlayerNameService playerRepository;

    public GetPlayersUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                             @NonNull Scheduler uiThread, @NonNull PlayerNameService playerRepository) {
        super(resources, executorThread, uiThread);
        this.playerRepository = playerRepository;
    }

    @Override
    protected Single<List<Player>> buildObservable(@NonNull ExcludedPlayersParams parameter) {
        // An empty or duplicate-filled array goes to the service unchanged, and how it is treated
        // is decided there.
        return playerRepository.getAllPlayersExcluding(parameter.getPlayersToExclude());
    }
}
