/*
 * Counts down a duration on the main thread, calling onTick about once per interval and onFinish
 * at the end, with pause and resume in between. remainingMs doubles as the state: above zero means
 * paused with that much time left, and zero means running against deadline. start loads the
 * duration into remainingMs, so the timer stays paused until resume, which autoStart calls at
 * once. resume sets the deadline and posts message 1, and each handled message schedules the next.
 */
package net.weltanex.belotescore.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PausableTimer {

    public static final Companion Companion = new Companion(null);

    private final boolean autoStart;
    private long deadline;
    private long durationMs;
    private final Handler handler;
    private long initialDurationMs;
    private final long intervalMs;
    private long remainingMs;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PausableTimer(long durationMs, long intervalMs, boolean autoStart) {
        this.durationMs = durationMs;
        this.initialDurationMs = durationMs;
        this.intervalMs = intervalMs;
        this.autoStart = autoStart;

        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Locks the same monitor as start, so a tick and a restart do not interleave.
                synchronized (PausableTimer.this) {
                    long millisLeft = PausableTimer.this.getTimeLeft();
                    if (millisLeft <= 0) {
                        PausableTimer.this.cancelPending();
                        PausableTimer.this.onFinish();
                        return;
                    }

                    long delayMillis;
                    // With less than one interval left, the last wait runs straight to the
                    // deadline without another onTick.
                    if (millisLeft < intervalMs) {
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        PausableTimer.this.onTick(millisLeft);

                        // Take into account user's onTick taking time to execute
                        delayMillis = lastTickStart + intervalMs - SystemClock.elapsedRealtime();

                        // Special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delayMillis < 0) delayMillis += intervalMs;

                        // For example, with a 1000 ms interval and an onTick of 2300 ms, the delay
                        // goes -1300, -300, 700.
                        sendMessageDelayed(obtainMessage(1), delayMillis);
                    }
                }
            }
        };
    }


    public final void cancelPending() {
        this.handler.removeMessages(1);
    }

    public final synchronized PausableTimer start() {
        // A zero or negative duration finishes at once; remainingMs stays 0, so the resume below
        // does nothing.
        if (durationMs <= 0) {
            onFinish();
        } else {
            this.remainingMs = this.durationMs;
        }

        if (autoStart) {
            resume();
        }
        return this;
    }

    public final long getRemainingMs() {
        return remainingMs;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final void pause() {
        if (isRunning()) {
            this.remainingMs = getTimeLeft();
            cancelPending();
        }
    }

    public final void resume() {
        if (isPaused()) {
            this.durationMs = this.remainingMs;
            this.deadline = SystemClock.elapsedRealtime() + this.durationMs;
            handler.sendMessage(handler.obtainMessage(1));

            // Clearing remainingMs switches the timer to running, so getTimeLeft then measures
            // against the new deadline.
            this.remainingMs = 0;
        }
    }

    public final long getTimeLeft() {
        if (isPaused()) {
            return remainingMs;
        }

        long timeLeft = this.deadline - SystemClock.elapsedRealtime();
        // Clamped so a check after the deadline reports 0, which the handler treats as finished.
        if (timeLeft < 0) {
            return 0;
        } else {
            return timeLeft;
        }
    }

    public final boolean isRunning() {
        return !isPaused();
    }

    public final boolean isPaused() {
        return remainingMs > 0;
    }
}
