/*
 * Implements name lookup on top of the player service. getPlayerByName wraps the name in
 * LoadPlayerByName, whose invoke() calls findOrCreate on the PlayerQueryDao obtained from getDao().
 */
package net.weltanex.belotescore.service;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.dao.DatabaseHelper;

public final class PlayerNameServiceImpl extends AbstractPlayerService implements PlayerNameService {
    public PlayerNameServiceImpl(Scheduler backgroundScheduler) {
        super(backgroundScheduler);
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public Single<Player> getPlayerByName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return super.subscribeInBackground(new LoadPlayerByName(name));
    }

    final class LoadPlayerByName extends Lambda<Player> implements Function0<Player> {
        private final String name;

        LoadPlayerByName(String name) {
            super(0);
            this.name = name;
        }

        @Override
        public final Player invoke() {
            try {
                // The DAO's result is returned as is, without the empty-list fallback that
                // LoadRoundsForGame applies.
                return getDao().findOrCreate(name);
            } catch (SQLException e) {
                throw DatabaseHelper.rethrow(e);
            }
        }
    }
}
