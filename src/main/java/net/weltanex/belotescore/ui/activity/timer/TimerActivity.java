/*
 * Timer screen for one game. onCreate sets up the minute and second pickers from saved defaults,
 * wires the buttons and asks the presenter for the game. showLoadedGame then restarts a countdown
 * that is paused or still running. After that the presenter drives the screen through TimerView:
 * setRunning switches to the countdown controls, showTime updates the digits, and
 * onCountdownFinished brings the pickers back.
 */
package net.weltanex.belotescore.ui.activity.timer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import net.weltanex.belotescore.base.AModalBaseActivity;
import net.weltanex.belotescore.binding.TimerBinding;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.universalscoretracker.R;

/**
 * Modal timer of a game (GAME_ID extra): pick minutes and seconds, launch, pause or resume, reset.
 * The countdown is kept on the game, so it goes on while this screen is closed.
 */
public final class TimerActivity extends AModalBaseActivity<TimerBinding, TimerView> implements TimerView {

    /**
     * Must be set before onCreate, which wires clicks to it and calls loadGame.
     */
    public TimerPresenter presenter;

    public GameAnalytics trackingManager;

    /**
     * Read in onCreate for the picker defaults and the keep-screen-on setting, so it too must be
     * set before then.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public TimerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public TimerView getView() {
        return this;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean shouldShowHomeButton() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public TimerBinding createBinding(LayoutInflater inflater) {
        return TimerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimerBinding binding = getBinding();
        binding.minutePicker.setMinValue(0);
        // The range is up to 99 minutes and 59 seconds, so the longest launch is 99*60+59 = 5999
        // s.
        binding.minutePicker.setMaxValue(99);
        binding.secondPicker.setMinValue(0);
        binding.secondPicker.setMaxValue(59);
        // Index 0 is used as minutes and index 1 as seconds.
        Integer[] timerValues = GamePreferencesKt.getTimerValues(sharedPreferences);
        binding.minutePicker.setValue(timerValues[0]);
        binding.secondPicker.setValue(timerValues[1]);
        binding.launchTimer.setOnClickListener(this::onLaunchClick);
        binding.pauseResumeTimer.setOnClickListener(view -> presenter.togglePause());
        binding.resetTimer.setOnClickListener(this::onResetClick);
        binding.closeTimer.setOnClickListener(view -> supportFinishAfterTransition());
        // The screen starts on the pickers until the presenter reports a countdown.
        showPickers(true);
        // Keep-screen-on follows the app setting each time the screen is created.
        if (AppPreferencesKt.isScreenOnEnabled(sharedPreferences, getResources())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        presenter.loadGame((int) getIntent().getLongExtra("GAME_ID", -1L));
    }

    /**
     * The picked values are kept as the next default. A zero duration starts nothing.
     */
    private void onLaunchClick(View view) {
        int minutes = getBinding().minutePicker.getValue();
        int seconds = getBinding().secondPicker.getValue();
        GamePreferencesKt.setTimerValues(sharedPreferences, minutes, seconds);
        // Example: 2 min 30 s gives (120 + 30) * 1000 = 150000 ms. The 60L keeps the arithmetic in
        // long.
        long duration = (minutes * 60L + seconds) * 1000L;
        if (duration > 0) {
            presenter.startTimer(duration, true, true);
            // Only launches that actually start a countdown are logged.
            trackingManager.logLaunchTimer();
        }
    }

    private void onResetClick(View view) {
        presenter.resetTimer();
        // The screen goes back to the pickers right away, without waiting for the presenter.
        showPickers(true);
    }

    /**
     * The pickers and launch button show while no countdown exists; the time left and its
     * controls show otherwise.
     */
    private void showPickers(boolean pickers) {
        TimerBinding binding = getBinding();
        binding.pickerContainer.setVisibility(pickers ? View.VISIBLE : View.GONE);
        binding.launchTimer.setVisibility(pickers ? View.VISIBLE : View.GONE);
        binding.timeLeftContainer.setVisibility(pickers ? View.GONE : View.VISIBLE);
        binding.pauseResumeTimer.setVisibility(pickers ? View.GONE : View.VISIBLE);
        binding.resetTimer.setVisibility(pickers ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showTime(int minutes, int seconds) {
        // Two digits with a leading zero: 5 minutes and 7 seconds show as 05 and 07.
        getBinding().minute.setText(String.format(Locale.getDefault(), "%02d", minutes));
        getBinding().second.setText(String.format(Locale.getDefault(), "%02d", seconds));
    }

    /**
     * A game whose timer runs or is paused shows its countdown again; otherwise the pickers stay.
     */
    @Override
    public void showLoadedGame(Game game) {
        // A non-null pause delay is the time left on a paused timer, and it takes priority over
        // the stored end time.
        Long pauseDelay = game.getPauseDelayInMs();
        // left is the number of milliseconds until the stored end time; an end 10000 ms ahead
        // gives 10000.
        long left = game.getNextTimerTime() - System.currentTimeMillis();
        if (pauseDelay != null) {
            presenter.startTimer(pauseDelay, true, false);
        } else if (game.getNextTimerTime() > 0 && left > 0) {
            presenter.startTimer(left, true, true);
        }
    }

    @Override
    public void setRunning(boolean running) {
        showPickers(false);
        // The button names the next action: pause while running, start otherwise.
        getBinding().pauseResumeTimer.setText(running ? R.string.pause : R.string.start);
    }

    @Override
    public void showPausedGame(Game game) {
        getBinding().pauseResumeTimer.setText(R.string.start);
    }

    @Override
    public void showStartedGame(Game game) {
        getBinding().pauseResumeTimer.setText(R.string.pause);
    }

    @Override
    public void onCountdownFinished() {
        // The digits reset to 00:00 and the pickers return, ready for a new launch.
        showTime(0, 0);
        showPickers(true);
    }
}
