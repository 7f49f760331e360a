/*
 * Implements name lookup on top of the player service. getPlayerByName wraps the name in
 * LoadPlayerByName, whose a() calls findPlayerByName on the PlayerQueryDao obtained from getDao().
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.dao.PlayerQueryDao;

public final class PlayerNameServiceImpl extends AbstractPlayerService implements PlayerNameService {
    public PlayerNameServiceImpl(e_2 backgroundScheduler) {
        super(backgroundScheduler);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<Player> getPlayerByName(String name) {
        i_2.e(name, "name");
        return super.subscribeInBackground(new LoadPlayerByName(name));
    }

    final class LoadPlayerByName extends j_2<Player> implements a<Player> {
        private final String name;

        LoadPlayerByName(String name) {
            super(0);
            this.name = name;
        }

        @Override
        public final Player a() {
            // The DAO's result is returned as is, without the empty-list fallback that
            // LoadRoundsForGame applies.
            return ((PlayerQueryDao)getDao()).findPlayerByName(name);
        }
    }
}
