/*
 * Shows one set of button values as a list row, labelling each of the six text views with the
 * formatted points at the same index. The row's edit and remove buttons are routed to the
 * callbacks given at construction. Both buttons are shown only for sets whose selected index is 2
 * or more. Otherwise they are INVISIBLE, which keeps their space in the layout and leaves their
 * listeners attached.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.binding.CellButtonValuesCustomizationBinding;
import net.weltanex.belotescore.buttons.ButtonSet;

public final class ButtonRowViewHolder extends RecyclerView.ViewHolder {

    private final CellButtonValuesCustomizationBinding binding;
    private final AppCompatTextView[] buttonViews;

    /**
     * Either callback may be null, in which case its click listener does nothing.
     */
    private Function1<? super ButtonSet, Unit> onEditClick;
    private Function1<? super ButtonSet, Unit> onRemoveClick;

    public ButtonRowViewHolder(CellButtonValuesCustomizationBinding binding,
                               Function1<? super ButtonSet, Unit> onEditClick,
                               Function1<? super ButtonSet, Unit> onRemoveClick) {
        super(rootOf(binding));
        this.binding = binding;
        this.onEditClick = onEditClick;
        this.onRemoveClick = onRemoveClick;
        // This order fixes which value goes where: values[0] labels button1, and so on up to
        // values[5] on button6.
        this.buttonViews = new AppCompatTextView[]{binding.button1, binding.button2, binding.button3,
                binding.button4, binding.button5, binding.button6};
    }

    private String labelFor(int value) {
        return ButtonSet.Companion.formatPoints(value);
    }

    public void bind(ButtonSet buttonValues) {
        Intrinsics.checkNotNullParameter(buttonValues, "buttonValues");
        Integer[] values = buttonValues.getValues();
        // With no values, the labels keep whatever text the recycled view showed last.
        if (values != null) {
            int index = 0;
            for (AppCompatTextView buttonView : buttonViews) {
                buttonView.setText(labelFor(values[index]));
                index++;
            }
        }
        // Example: a selected index of 1 hides the button, and an index of 2 shows it.
        binding.removeButton.setVisibility(
                buttonValues.getSelectedIndex() >= 2
                        ? View.VISIBLE : View.INVISIBLE);
        // The listener captures this bind's set and is replaced on each bind, so a click reports
        // the set currently shown.
        binding.removeButton.setOnClickListener(v -> {
            if (onRemoveClick != null) {
                onRemoveClick.invoke(buttonValues);
            }
        });
        binding.editButton.setVisibility(
                buttonValues.getSelectedIndex() >= 2
                        ? View.VISIBLE : View.INVISIBLE);
        binding.editButton.setOnClickListener(v -> {
            if (onEditClick != null) {
                onEditClick.invoke(buttonValues);
            }
        });
    }

    private static View rootOf(CellButtonValuesCustomizationBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
