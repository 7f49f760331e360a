/*
 * Implements the game and game-player operations by passing each one to a GameSessionDao method.
 * Every public method except getGameById packs its argument into a small operation class and
 * passes it to subscribeInBackground, so the DAO is reached only when that operation's a() runs.
 * getGameById reuses the inherited get. The DAO method each operation calls is the one in its a()
 * body, which does not always share the public method's name.
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;
import g.v.h_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.dao.GameSessionDao;

public final class GameServiceImpl extends AbstractGameService implements GamePlayerService {

    public GameServiceImpl(e_2 backgroundScheduler) {
        super(backgroundScheduler);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<GamePlayer> addGamePlayer(GamePlayer player) {
        i_2.e(player, "gamePlayer");
        return super.subscribeInBackground(new AddGamePlayer(player));
    }

    @Override
    public f_2<Game> addGame(Game game) {
        i_2.e(game, "game");
        return super.subscribeInBackground(new AddGame(game));
    }

    @Override
    public f_2<GamePlayer> updateGamePlayer(GamePlayer player) {
        i_2.e(player, "gamePlayer");
        return super.subscribeInBackground(new UpdateGamePlayer(player));
    }

    @Override
    public f_2<Integer> getRoundCount(GamePlayer player) {
        i_2.e(player, "gamePlayer");
        return super.subscribeInBackground(new GetRoundCount(player));
    }

    @Override
    public f_2<GamePlayer> removeGamePlayer(GamePlayer player) {
        return super.subscribeInBackground(new RemoveGamePlayer(player));
    }

    @Override
    public f_2<Game> getGameById(int gameId) {
        // Unlike the other methods, this one goes through the inherited get. The lookup is
        // therefore done by GetEntity, which calls the DAO's get with gameId boxed to Integer.
        return super.get(gameId);
    }

    @Override
    public f_2<List<GamePlayer>> getGamePlayers(long gameId) {
        return super.subscribeInBackground(new LoadGamePlayers(gameId));
    }

    /**
     * Runs GameSessionDao.updateGamePlayer on the captured player and returns the GamePlayer that
     * method yields.
     */
    final class AddGamePlayer extends j_2<GamePlayer> implements a<GamePlayer> {
        private final GamePlayer gamePlayer;

        AddGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer a() {
            return ((GameSessionDao)getDao()).updateGamePlayer(gamePlayer);
        }
    }

    /**
     * Runs GameSessionDao.updateGame on the captured game and returns the Game that method yields.
     */
    final class AddGame extends j_2<Game> implements a<Game> {
        private final Game game;

        AddGame(Game game) {
            super(0);
            this.game = game;
        }

        @Override
        public final Game a() {
            return ((GameSessionDao)getDao()).updateGame(game);
        }
    }

    /**
     * Runs GameSessionDao.resetGamePlayer on the captured player and returns its result.
     */
    final class UpdateGamePlayer extends j_2<GamePlayer> implements a<GamePlayer> {
        private final GamePlayer gamePlayer;

        UpdateGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer a() {
            return ((GameSessionDao)getDao()).resetGamePlayer(gamePlayer);
        }
    }

    /**
     * Runs GameSessionDao.deleteGamePlayer and returns its int, boxed to Integer by a().
     * roundCount exposes the same call as a primitive int.
     */
    final class GetRoundCount extends j_2<Integer> implements a<Integer> {
        private final GamePlayer gamePlayer;

        GetRoundCount(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public Integer a() {
            return roundCount();
        }

        public int roundCount() {
            return ((GameSessionDao)getDao()).deleteGamePlayer(gamePlayer);
        }
    }

    /**
     * Runs GameSessionDao.createGamePlayer on the captured player and returns its result.
     */
    final class RemoveGamePlayer extends j_2<GamePlayer> implements a<GamePlayer> {
        private final GamePlayer gamePlayer;

        RemoveGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer a() {
            return ((GameSessionDao)getDao()).createGamePlayer(gamePlayer);
        }
    }

    final class LoadGamePlayers extends j_2<List<GamePlayer>> implements a<List<GamePlayer>> {
        /**
         * gameId is a long here, while getGameById takes an int. It is passed to
         * findGamePlayersByGameId unchanged.
         */
        private final long gameId;

        LoadGamePlayers(long gameId) {
            super(0);
            this.gameId = gameId;
        }

        @Override
        public final List<GamePlayer> a() {
            List<GamePlayer> players = ((GameSessionDao)getDao()).findGamePlayersByGameId(gameId);
            Object result = null;
            // A null DAO result is not passed on and h_2.e() is returned in its place. A non-null
            // list is passed through h_2.x before it is returned.
            if (players != null) {
                List<GamePlayer> filtered = h_2.x(players);
                result = filtered;
            }
            if (result == null)
                result = h_2.e();
            return (List<GamePlayer>)result;
        }
    }
}
