/*
 * Builds the timer notification channel for injection: each provide call pairs the
 * SharedPreferences it is given with the application context of the ScoreApp held since
 * construction, and returns a new channel.
 */
package net.weltanex.belotescore.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.common.manager.TimerNotificationChannel;

public class TimerNotificationModule {

    private final ScoreApp application;

    public TimerNotificationModule(final ScoreApp application) {
        this.application = application;
    }

    /**
     * The application context is read
     * per call rather than stored.
     */
    public final TimerNotificationChannel provideTimerNotificationChannel(final SharedPreferences sharedPreferences) {
        final Context applicationContext = application.getApplicationContext();
        return new TimerNotificationChannel(sharedPreferences, applicationContext);
    }
}
