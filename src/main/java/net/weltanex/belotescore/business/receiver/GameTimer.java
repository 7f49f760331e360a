/*
 * Schedules, cancels and delivers a per-game countdown alarm. scheduleAlarm and cancelAlarm both
 * build a broadcast aimed at this receiver that carries GAME_ID and uses the game id as its
 * request code, so the alarm cancelled is the one scheduled. When the alarm fires, onReceive
 * vibrates. On Android 10 and later it then posts an alarm notification that opens
 * TimeIsUpActivity; on older versions it plays the alarm and starts that activity directly.
 * Dependencies are injected in the constructor.
 */
package net.weltanex.belotescore.business.receiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.common.manager.TimerNotificationChannel;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.extensions.VibratorHelper;
import net.weltanex.belotescore.ui.activity.timeisup.TimeIsUpActivity;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.universalscoretracker.R;

public final class GameTimer extends BroadcastReceiver {

    /**
     * Serves as the context for the notification, the notification and vibrator services, and the
     * title string.
     */
    @Inject public ScoreApp scoreApp;

    @Inject public SharedPreferences sharedPreferences;

    @Inject public GameSessionDao gameSessionDao;

    @Inject public TimerNotificationChannel timerNotificationChannel;



    /**
     * The system creates receivers through this no-argument constructor, so injecting here fills
     * the fields before onReceive runs.
     */
    public GameTimer() {
        //DI
        DependencyInjector.INSTANCE.inject(this);
    }

    public final void cancelAlarm(@NonNull Context context, long gameId) {

        Intent intent = new Intent(context, GameTimer.class);
        intent.putExtra("GAME_ID", gameId);

        // The cast keeps the low 32 bits of the id, so 4294967297 becomes request code 1. Extras
        // are not compared when PendingIntents are matched, so the request code is what tells
        // games apart.
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(context, (int) gameId, intent, 2 | PendingIntent.FLAG_IMMUTABLE);

        Object service = context.getSystemService(Context.ALARM_SERVICE);
        // getSystemService may return null; the instanceof test turns null, or any other type,
        // into a null manager, and then nothing is cancelled.
        AlarmManager manager = service instanceof AlarmManager ? (AlarmManager) service : null;

        if (manager != null) {
            manager.cancel(pendingAlarmIntent);
        }
    }

    public final TimerNotificationChannel getTimerNotificationChannel() {
        return timerNotificationChannel;
    }

    public final ScoreApp getScoreApp() {
        return scoreApp;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * triggerAtMillis is wall-clock time in milliseconds since the epoch, as RTC_WAKEUP expects,
     * and the alarm wakes the device when it fires.
     */
    public final void scheduleAlarm(@NonNull Context context, long gameId, long triggerAtMillis) {

        Object service = context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager manager = service instanceof AlarmManager ? (AlarmManager) service : null;

        Intent intent = new Intent(context, GameTimer.class);
        intent.putExtra("GAME_ID", gameId);

        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(context, (int) gameId, intent, 2 | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (manager != null) {
                try {
                    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingAlarmIntent);
                } catch (SecurityException se) {
                    // From API 31 exact alarms need the user's permission; without it the alarm
                    // is set inexact.
                    manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingAlarmIntent);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if (manager != null) {
                manager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingAlarmIntent);
            }
        } else if (manager != null) {
            manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingAlarmIntent);
        }
    }

    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast.  During this time you can use the other
     * methods on BroadcastReceiver to view/modify the current state of
     * the receiver.
     *
     * @param context The Context in which the receiver is running,
     *                through which it can start activities, etc.
     * @param intent  The Intent being received.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Vibration comes first and happens on both branches below.
        vibrate();

        // A missing GAME_ID extra gives -1, which still goes into the notification id and the
        // activity extras.
        long gameId = intent.getLongExtra("GAME_ID", -1);
        NotificationManager manager;

        // From Android 10, apps in the background can't start activities directly, so a
        // full-screen notification launches TimeIsUpActivity instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Full screen intent must be used for TimeIsUpActivity.
            Intent resultIntent = new Intent(context, TimeIsUpActivity.class);
            resultIntent.putExtra("GAME_ID", gameId);
            resultIntent.putExtra("GAME_FROM_ALARM_NOTIFICATION", false);

            // Request codes 0 and 1 keep the two PendingIntents apart. With the same code, the
            // second getActivity would match the first, and FLAG_UPDATE_CURRENT would overwrite
            // its extras.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            Intent fullScreenIntent = new Intent(context, TimeIsUpActivity.class);
            fullScreenIntent.putExtra("GAME_ID", gameId);
            fullScreenIntent.putExtra("GAME_FROM_ALARM_NOTIFICATION", true);

            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 1,
                    fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            boolean alarmMuted = GamePreferencesKt.isMuteTimerEnabled(sharedPreferences, context.getResources());

            // A tap sends fullScreenPendingIntent, whose GAME_FROM_ALARM_NOTIFICATION extra is
            // true, while the full-screen launch sends resultPendingIntent with false. The
            // notification goes away after 8000 ms or once tapped.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    scoreApp,
                    alarmMuted ? "TIMER_WITH_NO_SOUND_CHANNEL" : "TIMER_WITH_SOUND_CHANNEL"
            ).setSmallIcon(R.drawable.ic_sand_timer_notification)
                    .setContentTitle(scoreApp.getString(R.string.time_is_up))
                    .setAutoCancel(true)
                    .setTimeoutAfter(8000)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentIntent(fullScreenPendingIntent)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setFullScreenIntent(resultPendingIntent, true);

            // The channel is created before notify, because on Android 8 and later a notification
            // posted to a channel that doesn't exist is not shown.
            timerNotificationChannel.createTimerChannel(!alarmMuted);

            manager = ContextCompat.getSystemService(scoreApp, NotificationManager.class);

            // Using the game id as the notification id means a second alarm for the same game
            // replaces its earlier notification.
            int gameIdFromInt = (int) gameId;

            if (manager != null) {
                manager.notify(gameIdFromInt, notificationBuilder.build());
            }
        } else {
            scoreApp.playAlarm();

            Intent intentStartTimeIsUp = new Intent(context, TimeIsUpActivity.class);
            intentStartTimeIsUp.putExtra("GAME_FROM_ALARM_NOTIFICATION", false);
            intentStartTimeIsUp.putExtra("GAME_ID", gameId);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intentStartTimeIsUp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentStartTimeIsUp);
        }
    }

    @SuppressLint("MissingPermission")
    private void vibrate() {
        // A SecurityException from the vibrator is logged and swallowed, so the rest of onReceive
        // still runs.
        try {
            Object vibration = scoreApp.getSystemService(Context.VIBRATOR_SERVICE);
            Vibrator vibrator = vibration instanceof Vibrator ? (Vibrator) vibration : null;

            if (vibrator != null) {
                VibratorHelper.vibrate(vibrator, VibrationPattern.getPattern());
            }
        } catch (SecurityException se) {
            timber.log.Timber.e(se);
        }
    }
}
