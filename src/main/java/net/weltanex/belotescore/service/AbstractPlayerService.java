/*
 * Implements the two player list queries on top of the generic CRUD service for Player entities
 * backed by a PlayerQueryDao. Each public method packs its arguments into a small operation object
 * and passes it to subscribeInBackground. The DAO is reached only when that object's invoke() runs,
 * which calls searchPlayers or findPlayersExcluding on getDao().
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;
import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.PlayerQueryDao;

public abstract class AbstractPlayerService
    extends AbstractCrudService<Integer, Player, PlayerQueryDao>
    implements PlayerService {

    public AbstractPlayerService(Scheduler backgroundScheduler) {
        super(backgroundScheduler, Player.class);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<List<Player>> searchPlayers(String namePart, String[] exclusions) {
        Intrinsics.checkNotNullParameter(namePart, "playerName");
        Intrinsics.checkNotNullParameter(exclusions, "playersToExclude");
        return super.subscribeInBackground(new SearchPlayers(namePart, exclusions));
    }

    @Override
    public Single<List<Player>> getAllPlayersExcluding(String[] exclusions) {
        Intrinsics.checkNotNullParameter(exclusions, "playersToExclude");
        return super.subscribeInBackground(new LoadAllPlayersExcluding(exclusions));
    }

    final class SearchPlayers extends Lambda<List<Player>> implements Function0<List<Player>> {
        private final String namePart;
        private final String[] exclusions;

        SearchPlayers(String namePart, String[] exclusions) {
            super(0);
            this.namePart = namePart;
            // The array is kept by reference, not copied, so any change the caller makes to it
            // before invoke() runs reaches the query.
            this.exclusions = exclusions;
        }

        @Override
        public final List<Player> invoke() {
            try {
                // getDao() is looked up when invoke() runs, so the dao field only has to be set by then,
                // not when the operation is built.
                return getDao().searchPlayers(namePart, exclusions);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }

    final class LoadAllPlayersExcluding extends Lambda<List<Player>> implements Function0<List<Player>> {
        private final String[] exclusions;

        LoadAllPlayersExcluding(String[] exclusions) {
            super(0);
            this.exclusions = exclusions;
        }

        @Override
        public final List<Player> invoke() {
            try {
                // The same array reference given to getAllPlayersExcluding is handed to
                // findPlayersExcluding here.
                return getDao().findPlayersExcluding(exclusions);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
