/*
 * Static setters that write each of GameTimer's four injected fields from outside the class, one
 * dependency per method, for the injection code.
 */
package net.weltanex.belotescore.business.receiver;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.common.manager.TimerNotificationChannel;
import net.weltanex.belotescore.dao.GameSessionDao;

public final class GameTimerInjector {

    public static void setGameSessionDao(GameTimer instance, GameSessionDao gameSessionDao) {
        instance.gameSessionDao = gameSessionDao;
    }

    public static void setTimerNotificationChannel(GameTimer instance, TimerNotificationChannel timerNotificationChannel) {
        instance.timerNotificationChannel = timerNotificationChannel;
    }

    public static void setScoreApp(GameTimer instance, ScoreApp scoreApp) {
        // The value set here becomes the context that onReceive uses for the notification and for
        // vibration.
        instance.scoreApp = scoreApp;
    }

    public static void setSharedPreferences(GameTimer instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
