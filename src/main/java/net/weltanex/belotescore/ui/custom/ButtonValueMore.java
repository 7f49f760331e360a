/*
 * A fixed cell that only inflates its layout into itself. It keeps no state and binds no values.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.weltanex.belotescore.binding.CellButtonValueMoreBinding;

public final class ButtonValueMore extends FrameLayout {
    public ButtonValueMore(Context context) {
        this(context, null, 0);
    }

    public ButtonValueMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CellButtonValueMoreBinding.inflate(LayoutInflater.from(context), this);
    }
}
