/*
 * Converts density-independent pixels to physical pixels using the screen density from the given
 * resources. For example, 16 dp at density 2.0 gives 32 px.
 */
package net.weltanex.belotescore.ui.reveal;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {
    public static float dpToPx(Resources resources, float dp) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }
}
