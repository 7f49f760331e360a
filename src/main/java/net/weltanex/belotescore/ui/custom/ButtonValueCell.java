/*
 * Binds one ButtonSet onto a cell of six text buttons. The bonus flag and the layout mode decide
 * which buttons are visible and what they say. A bonus value of 1 leaves just two buttons,
 * labelled "-" and "+". A bonus value of 0 writes six formatted values; DEFAULT shows all six, and
 * MINI hides the second and fifth. Cells can be rebound, so each path resets the visibility it
 * depends on.
 */
package net.weltanex.belotescore.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.weltanex.belotescore.binding.CellButtonValuesBinding;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.buttons.LayoutMode;

public final class ButtonValueCell extends ConstraintLayout {
    private final CellButtonValuesBinding binding;

    public ButtonValueCell(Context context) {
        this(context, null, 0);
    }

    public ButtonValueCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = CellButtonValuesBinding.inflate(LayoutInflater.from(context), this);
    }

    private String formatValue(int value) {
        return ButtonSet.Companion.formatPoints(value);
    }

    @SuppressLint("SetTextI18n")
    public final void bindButtonValues(ButtonSet buttonValues, LayoutMode buttonDisplayConfig) {
        int bonus = buttonValues.getBonus();
        // Every path that falls through hides this one button as its last step.
        TextView hiddenView;
        if (bonus != 0) {
            if (bonus != 1) {
                // Any bonus value other than 0 or 1 leaves the cell exactly as the previous bind
                // left it.
                return;
            }
            // Negative bonus
            binding.button1.setVisibility(View.GONE);
            binding.button2.setVisibility(View.VISIBLE);
            binding.button2.setText("-");
            binding.button3.setVisibility(View.GONE);
            binding.button4.setVisibility(View.GONE);
            binding.button5.setVisibility(View.VISIBLE);
            binding.button5.setText("+");
            // The texts of buttons 1, 3, 4 and 6 are left as they were; only their visibility
            // changes.
            hiddenView = binding.button6;
        } else {
            // No bonus: the buttons an earlier bonus bind on this cell hid show again.
            binding.button1.setVisibility(View.VISIBLE);
            binding.button3.setVisibility(View.VISIBLE);
            binding.button4.setVisibility(View.VISIBLE);
            binding.button6.setVisibility(View.VISIBLE);
            Integer[] values = buttonValues.getValues();
            // values must have at least six entries, one per button in order, or indexing throws.
            if (values != null) {
                AppCompatTextView[] views = {
                        binding.button1,
                        binding.button2,
                        binding.button3,
                        binding.button4,
                        binding.button5,
                        binding.button6
                };
                for (int index = 0; index < views.length; index++) {
                    views[index].setText(formatValue(values[index].intValue()));
                }
            }
            switch (buttonDisplayConfig) {
                case DEFAULT:
                    binding.button2.setVisibility(View.VISIBLE);
                    binding.button5.setVisibility(View.VISIBLE);
                    // button2 and button5 are restored here because a prior MINI or bonus bind may
                    // have hidden them.
                    return;
                case MINI:
                    binding.button2.setVisibility(View.GONE);
                    hiddenView = binding.button5;
                    break;
                default:
                    // Any other layout mode keeps the new texts but leaves the visibility of
                    // button2 and button5 unchanged.
                    return;
            }
        }
        hiddenView.setVisibility(View.GONE);
    }
}
