/*
 * Adds the game-type query on top of the generic CRUD service for Game entities backed by a
 * GameSessionDao. getGamesByType only packs the type into a LoadGamesByType and passes it to
 * subscribeInBackground. The DAO query runs when that operation's invoke() is called, through getDao().
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDao;

public abstract class AbstractGameService
    extends AbstractCrudService<Integer, Game, GameSessionDao>
    implements GameService {

    public AbstractGameService(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Game.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<List<Game>> getGamesByType(int gameType) {
        return super.subscribeInBackground(new LoadGamesByType(gameType));
    }

    final class LoadGamesByType extends Lambda<List<Game>> implements Function0<List<Game>> {
        private final int gameType;

        LoadGamesByType(int gameType) {
            super(0);
            this.gameType = gameType;
        }

        @Override
        public final List<Game> invoke() {
            try {
                return ((GameSessionDao)getDao()).findRecentGames(gameType);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
