/*
 * Tints a drawable with a single color. On API 21 and later it uses the DrawableCompat tint. On
 * older versions it falls back to a SRC_IN color filter.
 */
package net.weltanex.belotescore.extensions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DrawableExtensionsKt {
    public static final void tintDrawable(@NotNull Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, color);
            return;
        }
        // mutate runs before the filter so the change stays off other drawables that share the
        // same constant state.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        // SRC_IN keeps the drawable's shape and alpha but replaces its color.
        wrappedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
