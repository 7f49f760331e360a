/*
 * Returns the shorter screen side in density-independent pixels, so the result doesn't change with
 * rotation. For example, 1080 by 1920 pixels at density 3.0 gives 360 by 640 dp, and the method
 * returns 360.
 */
package net.weltanex.belotescore.extensions;

import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DisplayMetricsKt {
    public static final float getSmallestScreenDp(@NotNull DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "<this>");
        float xInDp = ((float) displayMetrics.widthPixels) / displayMetrics.density;
        float yInDp = ((float) displayMetrics.heightPixels) / displayMetrics.density;
        return Math.min(xInDp, yInDp);
    }
}
