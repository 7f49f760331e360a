/*
 * Text view used as a selectable button. Both constructors apply the same setup: they drop the
 * font's extra top and bottom padding, center the text both ways and ask to fill the parent in
 * width and height. In the attribute constructor this setup runs after the XML attributes are
 * applied, so it overrides any gravity or font-padding setting given there.
 */
package net.weltanex.belotescore.ui.custom.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public final class SelectionButton extends AppCompatTextView {
    public SelectionButton(@NotNull Context context) {
        super(context);
        this.setIncludeFontPadding(false);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SelectionButton(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.setIncludeFontPadding(false);
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
