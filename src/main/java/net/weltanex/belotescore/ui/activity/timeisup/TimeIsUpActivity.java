package net.weltanex.belotescore.ui.activity.timeisup;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import net.weltanex.belotescore.base.ASimpleBaseActivity;
import net.weltanex.belotescore.binding.TimeIsUpBinding;

/**
 * Shown over the lock screen when a game's timer ends. A tap closes it, and leaving it stops the
 * alarm sound and removes the game's timer notification.
 */
public final class TimeIsUpActivity extends ASimpleBaseActivity<TimeIsUpBinding> {

    private long gameId = -1L;
    /**
     * True when opened by tapping the notification, which then is already gone.
     */
    private boolean fromNotification;

    @Override
    public TimeIsUpBinding createBinding(LayoutInflater inflater) {
        return TimeIsUpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gameId = getIntent().getLongExtra("GAME_ID", -1L);
        fromNotification = getIntent().getBooleanExtra("GAME_FROM_ALARM_NOTIFICATION", false);
        getBinding().getRoot().setOnClickListener(view -> finish());
    }

    @Override
    public void finish() {
        getScoreApp().stopAlarm();
        // GameTimer posts the notification under the game id.
        NotificationManager manager = ContextCompat.getSystemService(this, NotificationManager.class);
        if (manager != null && !fromNotification) {
            manager.cancel((int) gameId);
        }
        super.finish();
    }
}
