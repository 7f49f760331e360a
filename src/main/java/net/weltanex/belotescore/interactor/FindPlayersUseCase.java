/*
 * Searches players by name while leaving out given names. It hands both fields of
 * PlayerSearchParams to PlayerNameService.searchPlayers and returns the service's Single
 * unchanged, so no matching happens in this class.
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

public final class FindPlayersUseCase extends UseCase<List<Player>, PlayerSearchParams> {

    private final PlayerNameService playerRepository;

    public FindPlayersUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                              @NonNull Scheduler uiThread, @NonNull PlayerNameService playerRepository) {
        super(resources, executorThread, uiThread);
        this.playerRepository = playerRepository;
    }

    @Override
    protected Single<List<Player>> buildObservable(@NonNull PlayerSearchParams parameter) {
        // The search text is passed raw. Unlike AddGamePlayerUseCase, no cleaning step runs on the
        // name before the service sees it.
        return playerRepository.searchPlayers(parameter.getPlayerName(), parameter.getPlayersToExclude());
    }
}
