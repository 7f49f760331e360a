/*
 * Adds a named player to a game. It looks up the player by a cleaned form of the given name and
 * saves a new game-player record for that player, with zero total and zero round count. It then
 * raises the game's player count by one and saves the game. The Single emits the saved game
 * player, not the updated game.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;

public final class AddGamePlayerUseCase extends UseCase<GamePlayer, GamePlayerParams> {

    private final GamePlayerService gameRepository;
    private final PlayerNameService playerRepository;

    public AddGamePlayerUseCase(@NonNull final Resources resources, @NonNull Scheduler executorThread,
                         @NonNull Scheduler uiThread, @NonNull GamePlayerService gameRepository,
                         @NonNull PlayerNameService playerRepository) {
        super(resources, executorThread, uiThread);
        this.gameRepository = gameRepository;
        this.playerRepository = playerRepository;
    }

    @Override
    protected Single<GamePlayer> buildObservable(@NonNull GamePlayerParams parameter) {
        // The raw name goes through Player.Companion.getCleanPlayerName before the lookup, so the
        // player is found by the cleaned form, not by the text the caller typed.
        return playerRepository.getPlayerByName(Player.Companion.getCleanPlayerName(parameter.getName()))
                .flatMap((player) -> {
                    GamePlayer gamePlayer = new GamePlayer();
                    gamePlayer.setGame(parameter.getGame());
                    gamePlayer.setPlayer(player);
                    gamePlayer.setTotal(0);
                    gamePlayer.setRoundCount(0);
                    gamePlayer.setPlayerColor(parameter.getColor());
                    // Position is the size of the caller's current player list. With 3 players
                    // listed, the new one gets position 3.
                    gamePlayer.setPosition(parameter.getGamePlayers().size());
                    return gameRepository.addGamePlayer(gamePlayer);

                })
                .toObservable()
                .flatMap((gamePlayer) -> {
                    // This changes the caller's Game object before the update is saved, so the
                    // caller sees the higher count even if the update fails. The result selector
                    // below keeps the saved game player and drops the updated game.
                    parameter.getGame().setPlayerCount(parameter.getGame().getPlayerCount() + 1);
                    return gameRepository.update(parameter.getGame()).toObservable();

                }, (gamePlayer, game) -> gamePlayer).singleOrError();
    }
}
