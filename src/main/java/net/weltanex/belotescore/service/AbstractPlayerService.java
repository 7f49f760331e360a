/*
 * Implements the two player list queries on top of the generic CRUD service for Player entities
 * backed by a PlayerQueryDao. Each public method packs its arguments into a small operation object
 * and passes it to subscribeInBackground. The DAO is reached only when that object's a() runs,
 * which calls findPlayers or findPlayersExcluding on getDao().
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.dao.PlayerQueryDao;

public abstract class AbstractPlayerService
    extends AbstractCrudService<Integer, Player, PlayerQueryDao>
    implements PlayerService {

    public AbstractPlayerService(e_2 backgroundScheduler) {
        super(backgroundScheduler, Player.class);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<List<Player>> searchPlayers(String namePart, String[] exclusions) {
        i_2.e(namePart, "playerName");
        i_2.e(exclusions, "playersToExclude");
        return super.subscribeInBackground(new SearchPlayers(namePart, exclusions));
    }

    @Override
    public f_2<List<Player>> getAllPlayersExcluding(String[] exclusions) {
        i_2.e(exclusions, "playersToExclude");
        return super.subscribeInBackground(new LoadAllPlayersExcluding(exclusions));
    }

    final class SearchPlayers extends j_2<List<Player>> implements a<List<Player>> {
        private final String namePart;
        private final String[] exclusions;

        SearchPlayers(String namePart, String[] exclusions) {
            super(0);
            this.namePart = namePart;
            // The array is kept by reference, not copied, so any change the caller makes to it
            // before a() runs reaches the query.
            this.exclusions = exclusions;
        }

        @Override
        public final List<Player> a() {
            // getDao() is looked up when a() runs, so the dao field only has to be set by then,
            // not when the operation is built.
            return ((PlayerQueryDao)getDao()).findPlayers(namePart, exclusions);
        }
    }

    final class LoadAllPlayersExcluding extends j_2<List<Player>> implements a<List<Player>> {
        private final String[] exclusions;

        LoadAllPlayersExcluding(String[] exclusions) {
            super(0);
            this.exclusions = exclusions;
        }

        @Override
        public final List<Player> a() {
            // The same array reference given to getAllPlayersExcluding is handed to
            // findPlayersExcluding here.
            return ((PlayerQueryDao)getDao()).findPlayersExcluding(exclusions);
        }
    }
}
