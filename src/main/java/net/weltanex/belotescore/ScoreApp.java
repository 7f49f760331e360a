/*
 * Concrete application: supplies itself to the base setup, tracks the live ScoreBoardActivity
 * through activity lifecycle callbacks, and plays or stops a raw alarm sound with a single
 * MediaPlayer that is replaced on each play.
 */
package net.weltanex.belotescore;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Bundle;

import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.universalscoretracker.R;

public final class ScoreApp extends AbstractScoreApp {

    /**
     * Null when no alarm has been started since the last stopAlarm.
     */
    private MediaPlayer alarmPlayer;
    private ScoreBoardActivity scoreBoardActivity;
    /**
     * Only creation and destruction are handled: the field points at a ScoreBoardActivity from its
     * onCreate until a ScoreBoardActivity is destroyed, so the app never keeps a destroyed one.
     */
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof ScoreBoardActivity) {
                ScoreApp.this.setScoreBoardActivity(((ScoreBoardActivity) activity));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof ScoreBoardActivity) {
                ScoreApp.this.setScoreBoardActivity((null));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

    };

    public ScoreBoardActivity getScoreBoardActivity() {
        return scoreBoardActivity;
    }

    public void playAlarm() {
        // When the mute-timer preference is on, this does nothing at all, including not stopping
        // an alarm already playing.
        if (!GamePreferencesKt.isMuteTimerEnabled(getSharedPreferences(), getResources())) {
            // Each call stops and releases the earlier player before storing a new one.
            stopAlarm();
            MediaPlayer player = MediaPlayer.create(this, R.raw.alarm);
            player.start();
            alarmPlayer = player;
        }
    }

    public void setScoreBoardActivity(ScoreBoardActivity scoreBoardActivity) {
        this.scoreBoardActivity = scoreBoardActivity;
    }

    public void stopAlarm() {
        // Guarded so repeated calls, or a call before any playAlarm, are no-ops; nulling after
        // release keeps a released player from being stopped again.
        if (alarmPlayer != null) {
            alarmPlayer.stop();
            alarmPlayer.release();
            alarmPlayer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered after the base setup, so ScoreBoardActivity tracking starts only once
        // injection and the rest of onCreate have run.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public ScoreApp getScoreApp() {
        return this;
    }

}
