package net.weltanex.belotescore.ui.custom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Text view that fills its parent, centres its text and drops the font's extra top and bottom
 * padding.
 */
public final class SelectionButton extends AppCompatTextView {
    public SelectionButton(@NotNull Context context) {
        super(context);
        this.setIncludeFontPadding(false);
        // 17 is Gravity.CENTER
        this.setGravity(17);
        // -1 is MATCH_PARENT in both directions.
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    public SelectionButton(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.setIncludeFontPadding(false);
        this.setGravity(17);
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }
}
