package net.weltanex.belotescore.extensions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.universalscoretracker.R;

import org.jetbrains.annotations.NotNull;

public final class ViewAnimationKt {
    @NotNull
    public static final <T extends View> T showWithAnimation(@NotNull T $this$showWithAnimation, int duration) {
        Intrinsics.checkNotNullParameter($this$showWithAnimation, "<this>");
        View view = $this$showWithAnimation;
        // Stops any running animation before a new one starts.
        view.clearAnimation();
        // Animates only when the view is not already visible (0 is View.VISIBLE). The view becomes
        // visible at once, at the start of the animation.
        if (view.getVisibility() != 0) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.appearing);
            animation.setDuration((long) view.getResources().getInteger(Integer.valueOf(duration).intValue()));
            view.startAnimation(animation);
            view.setVisibility(0);
        }
        return $this$showWithAnimation;
    }

    @NotNull
    public static final <T extends View> T hideWithAnimation(@NotNull T $this$hideWithAnimation, int duration, final int visibility, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter($this$hideWithAnimation, "<this>");
        final T $this$apply = $this$hideWithAnimation;
        $this$apply.clearAnimation();
        if ($this$apply.getVisibility() != visibility) {
            Animation animation = AnimationUtils.loadAnimation($this$apply.getContext(), R.anim.disappearing);
            animation.setDuration((long) $this$apply.getResources().getInteger(Integer.valueOf(duration).intValue()));
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // The target visibility is applied only when the animation ends, so the view
                    // stays shown until then.
                    $this$apply.setVisibility(visibility);
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            });
            $this$hideWithAnimation.startAnimation(animation);
        }
        return $this$hideWithAnimation;
    }

    /**
     * Each set bit in i3 means the caller left that argument out: 1 is duration, 2 is visibility
     * and 4 is onEnd.
     */
    public static /* synthetic */ View hideWithAnimation$default(View view, int i, int i2, Function0 function0, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = android.R.integer.config_mediumAnimTime;
        }
        if ((i3 & 2) != 0) {
            // 8 is View.GONE.
            i2 = 8;
        }
        if ((i3 & 4) != 0) {
            function0 = null;
        }
        return hideWithAnimation(view, i, i2, function0);
    }
}
