/*
 * Implements round CRUD through the generic service and adds getRoundsForGame. That method wraps
 * the game in LoadRoundsForGame, whose a() calls findRoundsByGame on the RoundQueryDao.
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
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.dao.RoundQueryDao;

public final class RoundServiceImpl extends AbstractCrudService<Integer, Round, RoundQueryDao> implements RoundService {
    public RoundServiceImpl(e_2 backgroundScheduler) {
        super(backgroundScheduler, Round.class);
        i_2.e(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public f_2<List<Round>> getRoundsForGame(Game game) {
        i_2.e(game, "game");
        return super.subscribeInBackground(new LoadRoundsForGame(game));
    }

    final class LoadRoundsForGame extends j_2<List<Round>> implements a<List<Round>> {
        private final Game game;

        LoadRoundsForGame(Game game) {
            super(0);
            this.game = game;
        }

        @Override
        public List<Round> a() {
            // a() only delegates to roundsForGame, which can also be called directly for the same
            // result.
            return roundsForGame();
        }

        public final List<Round> roundsForGame() {
            List<Round> rounds2 = ((RoundQueryDao)getDao()).findRoundsByGame(game);
            // A null DAO result is not passed on; h_2.e() is returned in its place. A non-null
            // list is returned unchanged.
            if (rounds2 != null)
                return rounds2;
            return h_2.e();
        }
    }
}
