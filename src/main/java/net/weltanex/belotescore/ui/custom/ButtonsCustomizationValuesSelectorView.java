/*
 * Lets the user edit the six point values of a ButtonSet in text fields. setButtonValues fills the
 * fields in the order minus10, minus5, minus1, plus1, plus5, plus10 from value indexes 0 to 5.
 * getResult parses them back into that same order. getResult overwrites the values of the set last
 * passed in, or builds a new set with id -1 if none was.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.binding.CustomButtonValuesSelectorBinding;
import net.weltanex.belotescore.buttons.ButtonSet;

public final class ButtonsCustomizationValuesSelectorView extends LinearLayoutCompat {
    private ButtonSet buttonValues;
    private final CustomButtonValuesSelectorBinding binding;

    public ButtonsCustomizationValuesSelectorView(Context context) {
        this(context, null, 0);
    }

    public ButtonsCustomizationValuesSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = CustomButtonValuesSelectorBinding.inflate(LayoutInflater.from(context), this);
    }

    // Trims leading and trailing whitespace, including Unicode space characters.
    private static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public final void setButtonValues(ButtonSet buttonValues) {
        this.buttonValues = buttonValues;
        Integer[] values = buttonValues.getValues();
        if (values != null) {
            ButtonSet.Companion companion = ButtonSet.Companion;
            binding.minus10.setText(companion.formatPoints(values[0].intValue()));
            binding.minus5.setText(companion.formatPoints(values[1].intValue()));
            binding.minus1.setText(companion.formatPoints(values[2].intValue()));
            binding.plus1.setText(companion.formatPoints(values[3].intValue()));
            binding.plus5.setText(companion.formatPoints(values[4].intValue()));
            binding.plus10.setText(companion.formatPoints(values[5].intValue()));
        }
    }

    public final ButtonSet getResult() {
        Editable minus1Text = binding.minus1.getText();
        // Each field must hold a plain integer after trimming; otherwise Integer.parseInt throws
        // NumberFormatException, and nothing is changed on the set.
        int minus1 = Integer.parseInt(String.valueOf(minus1Text == null ? null : trim(minus1Text)));
        Editable minus5Text = binding.minus5.getText();
        int minus5 = Integer.parseInt(String.valueOf(minus5Text == null ? null : trim(minus5Text)));
        Editable minus10Text = binding.minus10.getText();
        int minus10 = Integer.parseInt(String.valueOf(minus10Text == null ? null : trim(minus10Text)));
        Editable plus1Text = binding.plus1.getText();
        int plus1 = Integer.parseInt(String.valueOf(plus1Text == null ? null : trim(plus1Text)));
        Editable plus5Text = binding.plus5.getText();
        int plus5 = Integer.parseInt(String.valueOf(plus5Text == null ? null : trim(plus5Text)));
        Editable plus10Text = binding.plus10.getText();
        int plus10 = Integer.parseInt(String.valueOf(plus10Text == null ? null : trim(plus10Text)));
        Integer[] values = {minus10, minus5, minus1, plus1, plus5, plus10};
        ButtonSet result = buttonValues;
        if (result == null) {
            result = new ButtonSet(-1, values, 0, false);
        } else {
            // The stored instance is changed in place and returned, so any holder of that
            // ButtonSet sees the new values.
            result.setValues(values);
        }
        return result;
    }
}
