/*
 * Makes a text view square by enlarging its smaller measured side to match the larger one.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A [AppCompatTextView], which is always as wide as its height.
 *
 */
public final class MaxSquareTextView extends AppCompatTextView {
    public MaxSquareTextView(Context context) {
        this(context, null);
    }

    public MaxSquareTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxSquareTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a normal measure of 120 by 48 becomes 120 by 120. The measure spec is not
        // consulted again, so the side may exceed what the parent allowed.
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }
}
