/*
 * Extends the game service with operations on a game's players and on games: adding, updating and
 * removing a GamePlayer, a round count, and lookups by game id.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.f_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

public interface GamePlayerService extends GameService {
    f_2<GamePlayer> addGamePlayer(GamePlayer player);
    f_2<Game> addGame(Game game);
    f_2<GamePlayer> updateGamePlayer(GamePlayer player);
    f_2<Integer> getRoundCount(GamePlayer player);
    f_2<GamePlayer> removeGamePlayer(GamePlayer player);
    f_2<Game> getGameById(int gameId);
    f_2<List<GamePlayer>> getGamePlayers(long gameId);
}
