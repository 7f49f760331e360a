/*
 * Extends the game service with operations on a game's players and on games: adding, updating, resetting
 * and removing a GamePlayer, updating a game's name and buttons, a round count, and lookups by game id.
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public interface GamePlayerService extends GameService {
    Single<GamePlayer> addGamePlayer(GamePlayer player);
    Single<GamePlayer> saveGamePlayer(GamePlayer player);
    Single<Game> updateGame(Game game);
    Single<GamePlayer> resetGamePlayer(GamePlayer player);
    Single<Integer> getRoundCount(GamePlayer player);
    Single<GamePlayer> removeGamePlayer(GamePlayer player);
    Single<Game> getGameById(int gameId);
    Single<List<GamePlayer>> getGamePlayers(long gameId);
}
