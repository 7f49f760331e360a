/*
 * The default color callback, which accepts a PlayerColor and does nothing, returning Unit so it
 * fits Function1.
 */
package net.weltanex.belotescore.ui.fragment.colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.common.model.PlayerColor;

final class NoOpColorCallback extends Lambda implements Function1 {
    public static final NoOpColorCallback instance = new NoOpColorCallback();

    NoOpColorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object color) {
        // A non-null argument that is not a PlayerColor fails here with a ClassCastException.
        this.onColorSelected((PlayerColor) color);
        return Unit.INSTANCE;
    }

    // Default callback: the selected color is ignored.
    public final void onColorSelected(PlayerColor it) {
    }
}
