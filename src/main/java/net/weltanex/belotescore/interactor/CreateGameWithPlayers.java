/*
 * Creates a game and attaches every listed player to it, then emits the game as reloaded from
 * storage. The game is created first. Each game player's name is cleaned and looked up, and the
 * game player is linked to that player and to the game before it is added. After all additions
 * finish, the game is fetched again by its id.
 */
package net.weltanex.belotescore.interactor;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.CrudService;
import net.weltanex.belotescore.service.GamePlayerService;
import net.weltanex.belotescore.service.PlayerNameService;

import org.jetbrains.annotations.NotNull;

public final class CreateGameWithPlayers extends UseCase<Game, GameWithPlayersParams> {

    /**
     * Used to create the game, to add each game player and, through its CrudService type, to
     * reload the game.
     */
    private final GamePlayerService gameRepository;
    /**
     * Used only to look up players by their cleaned name.
     */
    private final PlayerNameService playerRepository;

    public CreateGameWithPlayers(@NotNull Resources resources, @NotNull Scheduler executorThread,
                                 @NotNull Scheduler uiThread, @NotNull GamePlayerService gameRepository,
                                 @NotNull PlayerNameService playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.gameRepository = gameRepository;
        this.playerRepository = playerRepository;
    }

    @NotNull
    @Override
    protected Single<Game> buildObservable(@NotNull GameWithPlayersParams parameter) {
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Single<Game> result = gameRepository.create(parameter.getGame()).toObservable()
                .flatMap(game -> {
                    Intrinsics.checkNotNullParameter(parameter, "$parameter");
                    // Each entry in players becomes one item. An empty list goes straight to
                    // toList, which emits an empty list, and the game is still reloaded.
                    return Observable.fromIterable(parameter.getPlayers());
                })
                .flatMap(
                        gamePlayer -> {
                            // A null game player sends a null name into getCleanPlayerName.
                            String playerName = Player.Companion.getCleanPlayerName(gamePlayer == null ? null : gamePlayer.getName());
                            return playerRepository.getPlayerByName(playerName).toObservable();
                        },
                        (gamePlayer, player) -> {
                            Intrinsics.checkNotNullParameter(player, "player");
                            return new Pair<GamePlayer, Player>(gamePlayer, player);
                        }
                )
                .flatMap(pair -> {
                    Intrinsics.checkNotNullParameter(parameter, "$parameter");
                    // A null game player skips both setters but is still passed to addGamePlayer.
                    if (pair.getFirst() != null) {
                        pair.getFirst().setPlayer(pair.getSecond());
                    }
                    if (pair.getFirst() != null) {
                        pair.getFirst().setGame(parameter.getGame());
                    }
                    return gameRepository.addGamePlayer(pair.getFirst()).toObservable();
                })
                .toList().flatMap(games -> {
                    Intrinsics.checkNotNullParameter(CreateGameWithPlayers.this, "this$0");
                    Intrinsics.checkNotNullParameter(parameter, "$parameter");
                    CrudService service = gameRepository;
                    // The id is read from the parameter's game object. It must be non-null by this
                    // point, or checkNotNull throws NullPointerException.
                    Integer id = parameter.getGame().getId();
                    Intrinsics.checkNotNull(id);
                    return service.get(id);
                });
        Intrinsics.checkNotNullExpressionValue(result, "gameRepository.create(parameter.game).toObservable()\n                    .flatMap {\n                        Observable.fromIterable(parameter.players)\n                    }.flatMap(\n                            { gamePlayer ->\n                                val playerName = Player.getCleanPlayerName(gamePlayer?.name)\n                                playerRepository.getOrAddPlayer(playerName).toObservable()\n                            }\n                    ) { gamePlayer: GamePlayer?, player: Player -> Pair(gamePlayer, player) }\n                    .flatMap {\n                        it.first?.player = it.second\n                        it.first?.game = parameter.game\n                        gameRepository.addGamePlayer(it.first).toObservable()\n                    }\n                    .toList().flatMap {\n                        gameRepository.get(parameter.game.getId()!!)\n                    }");
        return result;
    }
}
