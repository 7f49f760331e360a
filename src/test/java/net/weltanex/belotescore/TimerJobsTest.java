/*
 * Robolectric tests of a game's timer. The timer is opened through the scoreboard's menu, then
 * started, paused, resumed and reset, and the stored end time, pause delay and scheduled alarm are
 * checked after each step. A one-second timer's alarm intent is then handed to a new GameTimer to
 * check the vibration, the notification, its channel and the time-is-up screen. The application's
 * alarm sound player is also checked on repeat and on stop. Every test builds on a game created in
 * the database, which is read back through the DAO to see what the screens stored.
 */
package net.weltanex.belotescore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.weltanex.belotescore.binding.TimerBinding;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.business.receiver.GameTimer;
import net.weltanex.belotescore.business.receiver.VibrationPattern;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDaoImpl;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.timeisup.TimeIsUpActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerActivity;
import net.weltanex.universalscoretracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A game's timer opened from the scoreboard menu, and the time-is-up broadcast, screen and
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerJobsTest {

    private ScoreApp app;
    private ShadowAlarmManager alarms;
    private DatabaseHelper helper;
    private GameSessionDaoImpl games;

    /**
     * A fresh DatabaseHelper is made for each test, and close() releases it after each one.
     */
    @Before
    public void start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
        app = (ScoreApp) RuntimeEnvironment.getApplication();
        // The shadow records the alarms set through the AlarmManager, so tests can read and count
        // them.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        helper = new DatabaseHelper(app);
        games = new GameSessionDaoImpl(helper);
    }

    @After
    public void close() {
        helper.close();
    }

    /**
     * Shared with SettingsJobsTest. Polls up to 750 times, idling the main looper and sleeping 20
     * ms each time, about 15 seconds in all, and stops as soon as done returns true.
     */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The final check calls done once more, so a supplier with side effects, such as launch's
        // click, runs again here.
        ShadowLooper.idleMainLooper();
        assertTrue(what, done.getAsBoolean());
    }

    private Game createGame() throws Exception {
        Game game = new Game();
        game.setName("Tarot");
        game.setCreationDate(new Date());
        game.setModificationDate(new Date());
        // -1 is the end time of a timer that is not running, the same value that a reset stores.
        game.setNextTimerTime(-1L);
        games.create(game);
        return game;
    }

    private long nextTimerTime(Game game) {
        return stored(game).getNextTimerTime();
    }

    private Long pauseDelay(Game game) {
        return stored(game).getPauseDelayInMs();
    }

    /**
     * Reads a fresh copy of the game by id, so values written by the screens are seen; a failed
     * query fails the test as an AssertionError.
     */
    private Game stored(Game game) {
        try {
            return games.dao().queryForId(game.getId());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The scoreboard's timer menu item, as a user picks it: the intent it starts. */
    private Intent timerIntentFromScoreBoard(Game game) throws Exception {
        Intent intent = new Intent(app, ScoreBoardActivity.class).putExtra("GAME_ID", game.getGameId())
                .putExtra("BUTTON_VALUES_VERSION", ButtonSet.getPresets().get(0));
        ScoreBoardActivity board = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();
        // clickMenuItem is retried on each poll until the application records a started activity,
        // since an early click may start none.
        waitFor("the scoreboard opens its timer", () -> shadowOf(board).clickMenuItem(R.id.menu_timer)
                && shadowOf(app).peekNextStartedActivity() != null);
        Intent timer = shadowOf(app).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), timer.getComponent().getClassName());
        return timer;
    }

    private static View root(android.app.Activity activity) {
        // The first child of the content frame is the root the activity inflated, which
        // TimerBinding.bind expects.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static TimerBinding binding(TimerActivity activity) {
        return TimerBinding.bind(root(activity));
    }

    /** From API 31 a PendingIntent without FLAG_IMMUTABLE or FLAG_MUTABLE is refused. */
    private static void assertImmutable(PendingIntent intent) {
        // Reads from its shadow the flags the PendingIntent was created with.
        assertTrue((shadowOf(intent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
    }

    /** Taps launch until the countdown shows: a tap before the timer's game has loaded starts nothing. */
    private static void launch(TimerBinding b) throws InterruptedException {
        // The click is repeated on every poll, and once more by waitFor's final check after the
        // countdown shows.
        waitFor("the timer launches once its game is loaded", () -> {
            b.launchTimer.performClick();
            return b.timeLeftContainer.getVisibility() == View.VISIBLE;
        });
    }

    /**
     * Joins the two text views as minutes:seconds, e.g. 02:05 for 2 and 5.
     */
    private static String shown(TimerBinding b) {
        return b.minute.getText() + ":" + b.second.getText();
    }

    @Test
    public void timerStartsPausesResumesAndResetsWithTheGameAndItsAlarm() throws Exception {
        Game game = createGame();
        Intent intent = timerIntentFromScoreBoard(game);
        ActivityController<TimerActivity> controller = Robolectric.buildActivity(TimerActivity.class, intent).setup();
        TimerBinding b = binding(controller.get());
        assertEquals(View.VISIBLE, b.pickerContainer.getVisibility());
        // 2 minutes and 5 seconds make 125,000 ms.
        b.minutePicker.setValue(2);
        b.secondPicker.setValue(5);
        launch(b);
        // Taken right after launch, so the stored end time should lie within a second of launched
        // plus 125,000 ms.
        long launched = System.currentTimeMillis();
        assertEquals("02:05", shown(b));
        assertEquals(View.VISIBLE, b.timeLeftContainer.getVisibility());
        waitFor("the end time is stored on the game", () -> nextTimerTime(game) > 0);
        assertEquals(launched + 125_000, nextTimerTime(game), 1_000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm fires at the stored end time as an RTC_WAKEUP alarm, and its intent carries
        // the game id, read with 0 as default.
        assertEquals(nextTimerTime(game), alarm.getTriggerAtMs(), 1_000);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(game.getGameId().longValue(), shadowOf(alarm.operation).getSavedIntent().getLongExtra("GAME_ID", 0));
        assertImmutable(alarm.operation);

        // Pausing at once keeps nearly all 125,000 ms as the pause delay, clears the end time to
        // -1 and cancels the alarm.
        b.pauseResumeTimer.performClick();
        waitFor("the pause delay is stored", () -> pauseDelay(game) != null);
        assertEquals(125_000, pauseDelay(game), 1_000);
        assertEquals(-1L, nextTimerTime(game));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(app.getString(R.string.start), b.pauseResumeTimer.getText().toString());
        b.closeTimer.performClick();
        assertTrue(controller.get().isFinishing());
        // finish() alone runs no lifecycle here, so the old activity is taken through pause, stop
        // and destroy before a new one is built from the same intent.
        controller.pause().stop().destroy();

        // Opened again, the timer shows its paused countdown; then it is resumed.
        controller = Robolectric.buildActivity(TimerActivity.class, intent).setup();
        TimerBinding again = binding(controller.get());
        waitFor("the paused countdown shows", () -> again.timeLeftContainer.getVisibility() == View.VISIBLE);
        assertEquals("02:05", shown(again));
        assertEquals(app.getString(R.string.start), again.pauseResumeTimer.getText().toString());
        again.pauseResumeTimer.performClick();
        // Resuming must store a new end time and clear the pause delay together; the poll waits
        // for both.
        waitFor("the running timer is stored", () -> nextTimerTime(game) > 0 && pauseDelay(game) == null);
        // The end time is now plus the kept 125,000 ms, with two seconds of slack for the time
        // passed since the click.
        assertEquals(System.currentTimeMillis() + 125_000, nextTimerTime(game), 2_000);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(app.getString(R.string.pause), again.pauseResumeTimer.getText().toString());

        again.resetTimer.performClick();
        // Reset stores -1 as the end time, clears the pause delay and cancels the alarm.
        waitFor("the reset is stored", () -> nextTimerTime(game) == -1L);
        assertNull(pauseDelay(game));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(View.VISIBLE, again.pickerContainer.getVisibility());
        // The picked values are remembered for the next timer.
        assertEquals(2, again.minutePicker.getValue());
        assertEquals(5, again.secondPicker.getValue());
    }

    /** Launches a one-second timer for the game and fires its alarm: the GameTimer broadcast. */
    private Notification timeIsUp(Game game) throws Exception {
        ActivityController<TimerActivity> controller =
                Robolectric.buildActivity(TimerActivity.class, timerIntentFromScoreBoard(game)).setup();
        TimerBinding b = binding(controller.get());
        // 0 minutes and 1 second, so the alarm is due one second after launch.
        b.minutePicker.setValue(0);
        b.secondPicker.setValue(1);
        launch(b);
        // The system makes a receiver for each broadcast, after the app has started; Robolectric's
        // own instance of the manifest's receiver was made before, so the alarm's intent is handed
        // to a new one.
        Intent broadcast = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        // Exactly one manifest receiver matches the alarm's intent.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(broadcast, 0).size());
        new GameTimer().onReceive(app, broadcast);
        ShadowLooper.idleMainLooper();
        // The notification is posted under the game's id, narrowed to int.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(game.getGameId().intValue());
    }

    @Test
    public void timeIsUpVibratesAndPostsTheAlarmThatOpensTimeIsUp() throws Exception {
        Game game = createGame();
        Notification notification = timeIsUp(game);
        // The vibrator's recorded pattern must be the one VibrationPattern supplies.
        assertArrayEquals(VibrationPattern.getPattern(), shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        assertNotNull("the alarm notification is posted", notification);
        assertEquals("TIMER_WITH_SOUND_CHANNEL", notification.getChannelId());
        assertEquals(app.getString(R.string.time_is_up), notification.extras.getString(Notification.EXTRA_TITLE));
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("TIMER_WITH_SOUND_CHANNEL");
        // The channel's sound URI ends with a slash followed by the raw alarm resource's numeric
        // id.
        assertTrue(channel.getSound().toString().endsWith("/" + R.raw.alarm));

        // Both the full-screen intent and the content intent must open TimeIsUpActivity; the
        // full-screen one also carries the game id.
        Intent opened = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(TimeIsUpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(game.getGameId().longValue(), opened.getLongExtra("GAME_ID", 0));
        assertEquals(TimeIsUpActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertImmutable(notification.fullScreenIntent);
        assertImmutable(notification.contentIntent);

        TimeIsUpActivity timeIsUp = Robolectric.buildActivity(TimeIsUpActivity.class, opened).setup().get();
        // shown over the lock screen and turning the screen on, as the manifest declares it
        int flags = app.getPackageManager().getActivityInfo(timeIsUp.getComponentName(), 0).flags;
        assertEquals(ActivityInfo.FLAG_SHOW_WHEN_LOCKED | ActivityInfo.FLAG_TURN_SCREEN_ON,
                flags & (ActivityInfo.FLAG_SHOW_WHEN_LOCKED | ActivityInfo.FLAG_TURN_SCREEN_ON));
        // A tap anywhere on the screen's root finishes the activity and must cancel the
        // notification posted under the game's id.
        root(timeIsUp).performClick();
        assertTrue(timeIsUp.isFinishing());
        assertNull("stopping it removes the alarm notification",
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(game.getGameId().intValue()));
    }

    @Test
    public void aRepeatedAlarmSoundIsStoppedAndReleasedWithTheOneBefore() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the application creates, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // MediaInfo(8000, 0) gives every source an 8000 ms duration and no preparation delay, so
        // players can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        app.playAlarm();
        app.playAlarm();
        assertEquals(2, players.size());
        // END is the state after release(): the second playAlarm call releases the first player
        // and leaves its own player STARTED.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        // stopAlarm releases the remaining player too.
        app.stopAlarm();
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void mutedTimerAlarmsOnTheChannelWithNoSound() throws Exception {
        // apply() updates the in-memory preferences at once, so the broadcast below already sees
        // the mute setting.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.mute_timer_key), true).apply();
        Notification notification = timeIsUp(createGame());
        assertEquals("TIMER_WITH_NO_SOUND_CHANNEL", notification.getChannelId());
        List<NotificationChannel> channels = shadowOf(app.getSystemService(NotificationManager.class)).getNotificationChannels();
        // Only the silent channel exists, so when muted the sound channel is never created.
        assertEquals(1, channels.size());
        assertNull(channels.get(0).getSound());
    }
}
