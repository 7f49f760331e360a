/*
 * One-shot layout listener that starts the activity's enter reveal once the root has been laid
 * out.
 */
package net.weltanex.belotescore.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class EnterRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View view;
    final ABaseActivity activity;

    EnterRevealListener(View view, ABaseActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    private static void revealAfterLayout(ABaseActivity activity) {
        activity.startRevealAnimation(activity.getRevealX(), activity.getRevealY());
    }

    @Override
    public void onGlobalLayout() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting, even with no delay, runs the reveal after the current layout pass; the listener
        // removes itself so later layouts do not start it again.
        handler.postDelayed(() -> revealAfterLayout(activity), 0);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
