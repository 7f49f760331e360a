/*
 * Floating-action-button behavior for a CoordinatorLayout that keeps the standard behavior except
 * for inset dodging. It never supplies a dodge rect, so the parent gets no bounds from this button
 * for moving other views aside. The one-argument constructor passes through the default-argument
 * constructor, which drops attrs, and ends in the two-argument constructor that the framework uses
 * when a behavior is declared in XML.
 */
package net.weltanex.belotescore.ui.custom.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyFabBehavior extends FloatingActionButton.Behavior {
    public MyFabBehavior(@NotNull Context context) {
        // Mask 2 marks attrs as omitted, so the two-argument constructor receives null.
        this(context, null, 2, null);
    }

    public MyFabBehavior(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Default-argument constructor: bit 2 of the mask means attrs was left out.
    public MyFabBehavior(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    // The button reports no inset dodge rect.
    @Override
    public boolean getInsetDodgeRect(@NotNull CoordinatorLayout parent, @NotNull FloatingActionButton child, @NotNull Rect rect) {
        return false;
    }
}
