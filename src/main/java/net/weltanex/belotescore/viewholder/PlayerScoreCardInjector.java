/*
 * Static setters write a PlayerScoreCard's two DAO fields and its preferences field from outside
 * the card once it exists; they are independent of each other, so any order works, and a repeat
 * call overwrites the earlier value.
 */
package net.weltanex.belotescore.viewholder;

import android.content.SharedPreferences;

import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;

/**
 * Field setters for PlayerScoreCard. Each one assigns a single dependency field directly.
 */
public final class PlayerScoreCardInjector {

    public static void setGameDao(PlayerScoreCard instance, GameSessionDao gameDao) {
        instance.gameDao = gameDao;
    }

    public static void setRoundDao(PlayerScoreCard instance, RoundQueryDao roundDao) {
        instance.roundDao = roundDao;
    }

    public static void setSharedPreferences(PlayerScoreCard instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
