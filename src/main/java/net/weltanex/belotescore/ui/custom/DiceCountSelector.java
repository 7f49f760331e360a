/*
 * A radio group for choosing 1 to 4 dice. It is preset from the saved dice count and read back
 * through getValue. The constructor injects sharedPreferences itself, before it reads the
 * preference. Nothing here writes the choice back to preferences.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.binding.DiceCountSelectorBinding;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.universalscoretracker.R;

public final class DiceCountSelector extends LinearLayoutCompat {
    public SharedPreferences sharedPreferences;
    private final DiceCountSelectorBinding binding;

    public DiceCountSelector(Context context) {
        this(context, null, 0);
    }

    public DiceCountSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = DiceCountSelectorBinding.inflate(LayoutInflater.from(context), this);
        // Injection must happen before getDiceCount below, which reads from the injected
        // preferences.
        DependencyInjector.INSTANCE.inject(this);
        RadioGroup dice = binding.diceCount;
        int diceCount = GamePreferencesKt.getDiceCount(getSharedPreferences());
        // Any stored count other than 1, 2 or 3 selects the four-dice button. A stored 7, for
        // example, checks dice_4, and getValue then returns 4.
        int checkedId = R.id.dice_4;
        if (diceCount != 1) {
            if (diceCount != 2) {
                if (diceCount == 3) {
                    checkedId = R.id.dice_3;
                }
            } else {
                checkedId = R.id.dice_2;
            }
        } else {
            checkedId = R.id.dice_1;
        }
        dice.check(checkedId);
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final int getValue() {
        int checkedRadioButtonId = binding.diceCount.getCheckedRadioButtonId();
        int value = 4;
        switch (checkedRadioButtonId) {
            case R.id.dice_1:
                value = 1;
                break;
            case R.id.dice_2:
                value = 2;
                break;
            case R.id.dice_3:
                value = 3;
                break;
            // Covers dice_4 and any other id, including the case where no button is checked, all
            // of which give 4.
            default:
                break;
        }
        return value;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
