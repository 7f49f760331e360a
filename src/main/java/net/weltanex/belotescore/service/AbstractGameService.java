/*
 * Adds the game-type query on top of the generic CRUD service for Game entities backed by a
 * GameSessionDao. getGamesByType only packs the type into a LoadGamesByType and passes it to
 * subscribeInBackground. The DAO query runs when that operation's a() is called, through getDao().
 */
package net.weltanex.belotescore.service;

import e.a.a.b.e_2;
import e.a.a.b.f_2;
import g.a0.c.a;
import g.a0.d.i_2;
import g.a0.d.j_2;

import java.util.List;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.dao.GameSessionDao;

public abstract class AbstractGameService
    extends AbstractCrudService<Integer, Game, GameSessionDao>
    implements GameService {

    public AbstractGameService(e_2 backgroundScheduler) {
        super(backgroundScheduler, Game.class);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<List<Game>> getGamesByType(int gameType) {
        return super.subscribeInBackground(new LoadGamesByType(gameType));
    }

    final class LoadGamesByType extends j_2<List<Game>> implements a<List<Game>> {
        private final int gameType;

        LoadGamesByType(int gameType) {
            super(0);
            this.gameType = gameType;
        }

        @Override
        public final List<Game> a() {
            return ((GameSessionDao)getDao()).findGamesByType(gameType);
        }
    }
}
