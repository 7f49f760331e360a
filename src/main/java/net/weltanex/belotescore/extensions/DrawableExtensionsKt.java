package net.weltanex.belotescore.extensions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DrawableExtensionsKt {
    public static final void tintDrawable(@NotNull Drawable $this$tintDrawable, int color) {
        Intrinsics.checkNotNullParameter($this$tintDrawable, "<this>");
        // From API 21, tinting is applied through DrawableCompat.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable wrappedDrawable = DrawableCompat.wrap($this$tintDrawable);
            DrawableCompat.setTint(wrappedDrawable, color);
            return;
        }
        Drawable drawable = $this$tintDrawable;
        // mutate comes first so the filter does not reach other drawables that share this
        // drawable's state.
        Drawable wrappedDrawable2 = DrawableCompat.wrap(drawable.mutate());
        // SRC_IN keeps the drawable's alpha and replaces its colour with the given one.
        wrappedDrawable2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
