package net.weltanex.belotescore.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.common.manager.TimerNotificationChannel;

public class PreferenceStoreModule {

    private final ScoreApp application;

    public PreferenceStoreModule(final ScoreApp application) {
        this.application = application;
    }

    /**
     * Despite the name, the result is a TimerNotificationChannel; the application context is read
     * per call rather than stored.
     */
    public final TimerNotificationChannel providePreferenceStore(final SharedPreferences sharedPreferences) {
        final Context applicationContext = application.getApplicationContext();
        return new TimerNotificationChannel(sharedPreferences, applicationContext);
    }
}
