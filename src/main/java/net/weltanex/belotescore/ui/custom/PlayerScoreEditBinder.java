/*
 * Writes the two DAO fields of a PlayerScoreEdit directly, which lets code outside the view supply
 * them besides the setters.
 */
package net.weltanex.belotescore.ui.custom;

import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;

public final class PlayerScoreEditBinder {
    public static void bindGameDao(PlayerScoreEdit edittor, GameSessionDao gameDao) {
        edittor.gameDao = gameDao;
    }

    public static void bindRoundDao(PlayerScoreEdit edittor, RoundQueryDao roundDao) {
        edittor.roundDao = roundDao;
    }
}
