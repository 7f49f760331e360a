/*
 * Ends the exit reveal: when the shrinking animation finishes, the root is hidden and the activity
 * is finished through finishAfterAnimation.
 */
package net.weltanex.belotescore.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ExitRevealListener extends AnimatorListenerAdapter {

    final View view;
    final ABaseActivity activity;

    ExitRevealListener(View view, ABaseActivity activity) {
        super();
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Keeps the content hidden, once the circle has reached radius 0, until the activity is
        // gone.
        view.setVisibility(View.INVISIBLE);
        activity.finishAfterAnimation();
    }

}
