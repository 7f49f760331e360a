/*
 * Gives round-editor code its chart label, controls and three action buttons as plain Views,
 * whatever layout supplies them.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

public interface RoundEditorViews {
    View getDisplayBarChart();

    View getControls();

    View getCloseButton();

    View getUndoAddRoundButton();

    View getEditPlayerRoundsButton();
}
