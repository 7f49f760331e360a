/*
 * Implements round CRUD through the generic service and adds getRoundsForGame. That method wraps
 * the game in LoadRoundsForGame, whose invoke() calls findRoundsByGame on the RoundQueryDao.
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
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.RoundQueryDao;

public final class RoundServiceImpl extends AbstractCrudService<Integer, Round, RoundQueryDao> implements RoundService {
    public RoundServiceImpl(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Round.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<List<Round>> getRoundsForGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        return super.subscribeInBackground(new LoadRoundsForGame(game));
    }

    final class LoadRoundsForGame extends Lambda<List<Round>> implements Function0<List<Round>> {
        private final Game game;

        LoadRoundsForGame(Game game) {
            super(0);
            this.game = game;
        }

        @Override
        public List<Round> invoke() {
            // invoke() only delegates to roundsForGame, which can also be called directly for the same
            // result.
            return roundsForGame();
        }

        public final List<Round> roundsForGame() {
            try {
                List<Round> rounds = getDao().findRoundsByGame(game);
                // A null DAO result is not passed on; CollectionsKt.emptyList() is returned in its place. A non-null
                // list is returned unchanged.
                if (rounds != null)
                    return rounds;
                return CollectionsKt.emptyList();
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
