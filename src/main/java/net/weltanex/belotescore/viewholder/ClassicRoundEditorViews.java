/*
 * Adapts a ButtonControlsBinding to RoundEditorViews, so callers can reach the bar-chart label,
 * the controls container and the close, undo-add-round and edit-player-rounds buttons without
 * knowing this layout. Each getter reads one binding field and null-checks it, throwing if that
 * view is absent.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.binding.ButtonControlsBinding;

public final class ClassicRoundEditorViews implements RoundEditorViews {

    private final ButtonControlsBinding binding;

    /**
     * A null binding throws here, so the getters can read the field without a further check.
     */
    public ClassicRoundEditorViews(ButtonControlsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public View getDisplayBarChart() {
        AppCompatTextView displayBarChart = binding.displayBarChart;
        Intrinsics.checkNotNullExpressionValue(displayBarChart, "binding.displayBarChart");
        return displayBarChart;
    }

    @Override
    public View getControls() {
        // The binding's container field is what is returned as the controls view, and the check
        // message calls it controls.
        LinearLayoutCompat controls = binding.container;
        Intrinsics.checkNotNullExpressionValue(controls, "binding.controls");
        return controls;
    }

    @Override
    public View getCloseButton() {
        AppCompatTextView close = binding.close;
        Intrinsics.checkNotNullExpressionValue(close, "binding.close");
        return close;
    }

    @Override
    public View getUndoAddRoundButton() {
        AppCompatTextView undoAddRound = binding.undoAddRound;
        Intrinsics.checkNotNullExpressionValue(undoAddRound, "binding.undoAddRound");
        return undoAddRound;
    }

    @Override
    public View getEditPlayerRoundsButton() {
        AppCompatTextView editPlayerRounds = binding.editPlayerRounds;
        Intrinsics.checkNotNullExpressionValue(editPlayerRounds, "binding.editPlayerRounds");
        return editPlayerRounds;
    }
}
