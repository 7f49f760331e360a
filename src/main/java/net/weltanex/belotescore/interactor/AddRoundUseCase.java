/*
 * Records one round for a game player. It creates the round and bumps the round counter kept in
 * shared preferences. It then adds the round's score to the player's total and raises their round
 * count. Finally it saves the game and then the game player, whose saved form is what the Single
 * emits.
 */
package net.weltanex.belotescore.interactor;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.RoundService;

public final class AddRoundUseCase extends UseCase<GamePlayer, RoundParams> {

    private final GamePlayerService gameRepository;
    private final RoundService roundRepository;
    private final SharedPreferences sharedPreferences;

    public AddRoundUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                    @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository,
                    @NonNull RoundService roundRepository, @NonNull SharedPreferences sharedPreferences) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
        this.roundRepository = roundRepository;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected Single<GamePlayer> buildObservable(@NonNull RoundParams parameter) {
        return roundRepository.create(parameter.getRound())
                .flatMap((round) -> {
                    // These three changes run after the round is created but before either save. A
                    // failing game or player update leaves the preference counter and the
                    // in-memory totals already changed.
                    AppPreferencesKt.incrementRoundCount(sharedPreferences);
                    parameter.getGamePlayer().addTotal(round.getScore());
                    parameter.getGamePlayer().incrementRoundCount();
                    // The updated game emitted here is not used. The next step saves the game
                    // player, and that result becomes the value the Single emits.
                    return gameRepository.update(parameter.getGame());
                }).flatMap((game) -> gameRepository.saveGamePlayer(parameter.getGamePlayer()));
    }
}
