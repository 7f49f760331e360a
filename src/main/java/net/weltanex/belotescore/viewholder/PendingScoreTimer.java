/*
 * Runs the countdown behind a PlayerScoreCard's pending score: every 32 ms onTick moves the card's
 * check ring, and onFinish recolors the check icon, fills the ring and commits the pending sum
 * through hideControlsFromTimer(card, true).
 */
package net.weltanex.belotescore.viewholder;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import net.weltanex.belotescore.extensions.DrawableExtensionsKt;
import net.weltanex.universalscoretracker.R;

public final class PendingScoreTimer extends CountDownTimer {
    final long duration;
    final PlayerScoreCard scoreCard;

    PendingScoreTimer(long duration, PlayerScoreCard playerScoreCard) {
        super(duration, 32L);
        this.duration = duration;
        this.scoreCard = playerScoreCard;
    }

    @Override
    public void onFinish() {
        Drawable drawable = PlayerScoreCard.getBinding(this.scoreCard).checkButton.getDrawable();
        if (drawable != null) {
            DrawableExtensionsKt.tintDrawable(drawable, ContextCompat.getColor(this.scoreCard.itemView.getContext(), R.color.colorPrimary));
        }
        PlayerScoreCard.getBinding(this.scoreCard).checkDonutProgress.setProgress(100);
        PlayerScoreCard.hideControlsFromTimer(this.scoreCard, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The first 1024 ms stay at zero and the rest maps to 0–100: with 3584 ms, 2304 ms elapsed
        // gives (2304-1024)*100/2560 = 50, and negative early values are clamped to 0.
        float progress = (((((float) this.duration) - ((float) millisUntilFinished)) - 1024) * 100.0f) / (((float) this.duration) - 1024);
        PlayerScoreCard.getBinding(this.scoreCard).checkDonutProgress.setProgress((int) (progress < 0.0f ? 0.0f : progress));
    }
}
