/*
 * Adds the game-type query on top of the generic CRUD service for Game entities backed by a
 * GameSessionDao. getRecentGames only packs the count into a LoadRecentGames and passes it to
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
    public Single<List<Game>> getRecentGames(int count) {
        return super.subscribeInBackground(new LoadRecentGames(count));
    }

    final class LoadRecentGames extends Lambda<List<Game>> implements Function0<List<Game>> {
        private final int count;

        LoadRecentGames(int count) {
            super(0);
            this.count = count;
        }

        @Override
        public final List<Game> invoke() {
            try {
                return getDao().findRecentGames(count);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
