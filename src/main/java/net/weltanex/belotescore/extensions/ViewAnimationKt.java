/*
 * Fades views in or out with the appearing and disappearing animation resources. Both methods
 * first clear any running animation, then return the same view for chaining. The duration argument
 * is the id of an integer resource, and its value is used as milliseconds. A hide changes the
 * visibility only when its animation ends, and only then runs the optional callback.
 */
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
    public static final <T extends View> T showWithAnimation(@NotNull T view, int duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // 0 is View.VISIBLE. A view that is already visible gets no animation.
        if (view.getVisibility() != 0) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.appearing);
            // duration is looked up as a resource id, so passing a plain millisecond count makes
            // getInteger throw Resources.NotFoundException.
            animation.setDuration((long) view.getResources().getInteger(Integer.valueOf(duration).intValue()));
            view.startAnimation(animation);
            // The view becomes visible right away so the appearing animation can be drawn.
            view.setVisibility(0);
        }
        return view;
    }

    @NotNull
    public static final <T extends View> T hideWithAnimation(@NotNull final T view, int duration, final int visibility, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.clearAnimation();
        // When the view already has the target visibility, nothing animates and onEnd is never
        // called.
        if (view.getVisibility() != visibility) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.disappearing);
            animation.setDuration((long) view.getResources().getInteger(Integer.valueOf(duration).intValue()));
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // The view stays drawn while it fades and only takes the new visibility here.
                    view.setVisibility(visibility);
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            });
            view.startAnimation(animation);
        }
        return view;
    }

    /**
     * Each set bit in defaultsMask means the caller left that argument out: 1 is duration, 2 is
     * visibility and 4 is onEnd.
     */
    public static /* synthetic */ View hideWithAnimation$default(View view, int duration, int visibility, Function0 onEnd, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) {
            // The default is the platform's medium animation time resource id, not a millisecond
            // value.
            duration = android.R.integer.config_mediumAnimTime;
        }
        if ((defaultsMask & 2) != 0) {
            // 8 is View.GONE, so a hidden view also gives up its layout space by default.
            visibility = 8;
        }
        if ((defaultsMask & 4) != 0) {
            onEnd = null;
        }
        return hideWithAnimation(view, duration, visibility, onEnd);
    }
}
