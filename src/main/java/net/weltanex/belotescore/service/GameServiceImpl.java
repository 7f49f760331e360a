/*
 * Implements the game and game-player operations by passing each one to a GameSessionDao method.
 * Every public method except getGameById packs its argument into a small operation class and
 * passes it to subscribeInBackground, so the DAO is reached only when that operation's invoke() runs.
 * getGameById reuses the inherited get. Each operation calls the GameSessionDao method of its own
 * name, except addGamePlayer (createGamePlayer), saveGamePlayer (updateGamePlayer) and
 * removeGamePlayer (deleteGamePlayer).
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.dao.DatabaseHelper;

public final class GameServiceImpl extends AbstractGameService implements GamePlayerService {

    public GameServiceImpl(Scheduler backgroundScheduler) {
        super(backgroundScheduler);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<GamePlayer> addGamePlayer(GamePlayer player) {
        Intrinsics.checkNotNullParameter(player, "gamePlayer");
        return super.subscribeInBackground(new AddGamePlayer(player));
    }

    @Override
    public Single<GamePlayer> saveGamePlayer(GamePlayer player) {
        Intrinsics.checkNotNullParameter(player, "gamePlayer");
        return super.subscribeInBackground(new SaveGamePlayer(player));
    }

    @Override
    public Single<Game> updateGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        return super.subscribeInBackground(new UpdateGame(game));
    }

    @Override
    public Single<GamePlayer> resetGamePlayer(GamePlayer player) {
        Intrinsics.checkNotNullParameter(player, "gamePlayer");
        return super.subscribeInBackground(new ResetGamePlayer(player));
    }

    @Override
    public Single<Integer> getRoundCount(GamePlayer player) {
        Intrinsics.checkNotNullParameter(player, "gamePlayer");
        return super.subscribeInBackground(new GetRoundCount(player));
    }

    @Override
    public Single<GamePlayer> removeGamePlayer(GamePlayer player) {
        return super.subscribeInBackground(new RemoveGamePlayer(player));
    }

    @Override
    public Single<Game> getGameById(int gameId) {
        // Unlike the other methods, this one goes through the inherited get. The lookup is
        // therefore done by GetEntity, which calls the DAO's get with gameId boxed to Integer.
        return super.get(gameId);
    }

    @Override
    public Single<List<GamePlayer>> getGamePlayers(long gameId) {
        return super.subscribeInBackground(new LoadGamePlayers(gameId));
    }

    /**
     * Runs GameSessionDao.createGamePlayer on the captured player and returns the GamePlayer that
     * method yields.
     */
    final class AddGamePlayer extends Lambda<GamePlayer> implements Function0<GamePlayer> {
        private final GamePlayer gamePlayer;

        AddGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer invoke() {
            try {
                return getDao().createGamePlayer(gamePlayer);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    /**
     * Runs GameSessionDao.updateGamePlayer on the captured player and returns its result.
     */
    final class SaveGamePlayer extends Lambda<GamePlayer> implements Function0<GamePlayer> {
        private final GamePlayer gamePlayer;

        SaveGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer invoke() {
            try {
                return getDao().updateGamePlayer(gamePlayer);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    /**
     * Runs GameSessionDao.updateGame on the captured game and returns the Game that method yields.
     */
    final class UpdateGame extends Lambda<Game> implements Function0<Game> {
        private final Game game;

        UpdateGame(Game game) {
            super(0);
            this.game = game;
        }

        @Override
        public final Game invoke() {
            try {
                return getDao().updateGame(game);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    /**
     * Runs GameSessionDao.resetGamePlayer on the captured player and returns its result.
     */
    final class ResetGamePlayer extends Lambda<GamePlayer> implements Function0<GamePlayer> {
        private final GamePlayer gamePlayer;

        ResetGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer invoke() {
            try {
                return getDao().resetGamePlayer(gamePlayer);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    /**
     * Returns the round count kept on the captured player, boxed to Integer by invoke().
     * roundCount exposes the same value as a primitive int.
     */
    final class GetRoundCount extends Lambda<Integer> implements Function0<Integer> {
        private final GamePlayer gamePlayer;

        GetRoundCount(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public Integer invoke() {
            return roundCount();
        }

        public int roundCount() {
            return gamePlayer.getRoundCount();
        }
    }

    /**
     * Runs GameSessionDao.deleteGamePlayer on the captured player and returns that player.
     */
    final class RemoveGamePlayer extends Lambda<GamePlayer> implements Function0<GamePlayer> {
        private final GamePlayer gamePlayer;

        RemoveGamePlayer(GamePlayer gamePlayer) {
            super(0);
            this.gamePlayer = gamePlayer;
        }

        @Override
        public final GamePlayer invoke() {
            try {
                getDao().deleteGamePlayer(gamePlayer);
                return gamePlayer;
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    final class LoadGamePlayers extends Lambda<List<GamePlayer>> implements Function0<List<GamePlayer>> {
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
        public final List<GamePlayer> invoke() {
            try {
                List<GamePlayer> players = getDao().findGamePlayersByGameId(gameId);
                // A null DAO result is not passed on and CollectionsKt.emptyList() is returned in its place. A non-null
                // list is passed through CollectionsKt.sorted before it is returned.
                if (players == null)
                    return CollectionsKt.emptyList();
                return CollectionsKt.sorted(players);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
