package net.weltanex.belotescore.extensions;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.jetbrains.annotations.NotNull;

public final class VibratorHelper {
    /**
     * Plays the pattern (alternating off and on durations in ms) once, without repeating.
     */
    public static final void vibrate(@NotNull Vibrator vibrator, @NotNull long[] pattern) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }
}
