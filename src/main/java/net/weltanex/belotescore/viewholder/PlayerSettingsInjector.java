package net.weltanex.belotescore.viewholder;

import android.content.SharedPreferences;

import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;

/**
 * Field setters for PlayerScoreCard. Each one assigns a single dependency field directly.
 */
public final class PlayerSettingsInjector {

    public static void setCallback(PlayerScoreCard instance, GameSessionDao injectable) {
        instance.gameDao = injectable;
    }

    public static void setRepository(PlayerScoreCard instance, RoundQueryDao injectable) {
        instance.roundDao = injectable;
    }

    public static void setPreferences(PlayerScoreCard instance, SharedPreferences injectable) {
        instance.sharedPreferences = injectable;
    }
}
