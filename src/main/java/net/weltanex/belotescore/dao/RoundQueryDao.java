package net.weltanex.belotescore.dao;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;

/**
 * Extended round dao interface
 */
public interface RoundQueryDao extends RoundDao {
    /**
     * Rounds of the player in the game, oldest first when order is positive and newest first
     * otherwise; a null limit returns them all.
     */
    List<Round> findRounds(GamePlayer gamePlayer, int order, Long limit);

    Round findLastRound(GamePlayer gamePlayer);

    /**
     * Bit 2 of the mask sets order to 1 and bit 4 sets limit to null; gamePlayer has no default.
     * For example, mask 6 calls findRounds(gamePlayer, 1, null).
     */
    public static final class DefaultImpls {
        /**
         * Calls findRounds, filling in the arguments flagged in the mask with their defaults
         */
        public static List<Round> findRounds(RoundQueryDao $this, GamePlayer gamePlayer, int order, Long limit, int defaultsMask, Object superCall) {
            if (superCall != null) {
                // A non-null superCall is always rejected, whatever the mask.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findRounds");
            }

            if ((defaultsMask & 2) != 0) {
                order = 1;
            }

            if ((defaultsMask & 4) != 0) {
                limit = null;
            }

            return $this.findRounds(gamePlayer, order, limit);
        }
    }
}
