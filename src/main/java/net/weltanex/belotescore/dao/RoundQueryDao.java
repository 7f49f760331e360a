package net.weltanex.belotescore.dao;

import java.util.List;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;

/**
 * Extended round dao interface
 */
public interface RoundQueryDao extends RoundDao {
    List<Round> findRounds(GamePlayer player, int limit, Long gameId);

    Round findLastRound(GamePlayer player);

    /**
     * Bit 2 of the mask sets limit to 1 and bit 4 sets gameId to null; player has no default. For
     * example, mask 6 calls findRounds(player, 1, null).
     */
    public static final class DefaultImpls {
        /**
         * Calls findRounds, filling in the arguments flagged in the mask with their defaults
         */
        public static List<Round> findRounds(RoundQueryDao $this, GamePlayer player, int limit, Long gameId, int defaultsMask, Object superCall) {
            if (superCall != null) {
                // A non-null superCall is always rejected, whatever the mask.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRounds");
            }

            if ((defaultsMask & 2) != 0) {
                limit = 1;
            }

            if ((defaultsMask & 4) != 0) {
                gameId = null;
            }

            return $this.findRounds(player, limit, gameId);
        }
    }
}
