/*
 * Creates the timer notification channels, in a sounding or a silent variant. Settings come from
 * string resources, a bundled alarm sound and a shared vibration pattern. Each variant has its own
 * fixed channel ID. The channel is built only when the system does not already have one with that
 * ID, so repeated calls are cheap and leave an existing channel untouched.
 */
package net.weltanex.belotescore.common.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import net.weltanex.belotescore.business.receiver.VibrationPattern;
import net.weltanex.universalscoretracker.R;

public final class TimerNotificationChannel extends PreferenceStore {

    public TimerNotificationChannel(SharedPreferences sharedPreferences, Context context) {
        super(sharedPreferences, context);
    }

    private Uri getAlarmSoundUri() {
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://"
                        + getContext().getPackageName()
                        + "/"
                        + R.raw.alarm);
    }

    /**
     * The sound choice selects which of the two channels is created. Android does not let an app
     * change a channel's sound after creation, so sound and silence live under separate IDs rather
     * than one channel being edited.
     */
    public final void createTimerChannel(boolean withSound) {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
            // Example: withSound true picks TIMER_WITH_SOUND_CHANNEL; false picks
            // TIMER_WITH_NO_SOUND_CHANNEL.
            String channelId = withSound ? "TIMER_WITH_SOUND_CHANNEL" : "TIMER_WITH_NO_SOUND_CHANNEL";
            // A missing NotificationManager yields null here, which sends control into the
            // creation branch. The later null check then skips registration.
            NotificationChannel notificationChannel = notificationManager == null ? null : notificationManager.getNotificationChannel(channelId);

            // Only a channel the system does not already know gets configured, so user changes to
            // an existing channel are kept.
            if (notificationChannel == null) {
                String channelName = getContext().getString(withSound ? R.string.timer_with_sound_notification_channel_name : R.string.timer_with_no_sound_notification_channel_name);
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                );
                if (withSound) {
                    // Alarm usage with sonification content marks the sound as an alarm tone
                    // rather than media.
                    channel.setSound(
                            getAlarmSoundUri(),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build()
                    );
                } else {
                    // A new channel plays the default notification sound unless told otherwise.
                    channel.setSound(null, null);
                }
                channel.setDescription(
                        getContext().getString(R.string.timer_notification_channel_description)
                );
                // Both variants vibrate with the same pattern; only the sound differs.
                channel.enableVibration(true);
                channel.setVibrationPattern(VibrationPattern.getPattern());
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

        }
    }
}
