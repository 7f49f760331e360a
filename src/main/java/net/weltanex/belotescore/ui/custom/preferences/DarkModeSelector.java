/*
 * A frame layout holding a three-way dark mode radio group: the constructor checks the button
 * whose NightMode code equals the given string, and getNightMode maps the checked button back to a
 * NightMode.
 */
package net.weltanex.belotescore.ui.custom.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.weltanex.belotescore.binding.DarkModeBinding;
import net.weltanex.belotescore.common.model.NightMode;
import net.weltanex.universalscoretracker.R;

public final class DarkModeSelector extends FrameLayout {

    private final DarkModeBinding binding;


    public DarkModeSelector(@NonNull Context context) {
        // With no saved value, SYSTEM's code is passed, so the system option starts checked.
        this(context, null, 0, NightMode.SYSTEM.getCode());
    }


    public DarkModeSelector(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            @NonNull String selectedValue) {

        super(context, attrs, defStyleAttr);

        binding = DarkModeBinding.inflate(LayoutInflater.from(context), this);

        // Codes are compared with equals, so the match is exact; a value matching none of the
        // three leaves no button checked.
        if (selectedValue.equals(NightMode.SYSTEM.getCode()))
            binding.darkModeGroup.check(R.id.dark_mode_system);
        else if (selectedValue.equals(NightMode.ON.getCode()))
            binding.darkModeGroup.check(R.id.dark_mode_on);
        else if (selectedValue.equals(NightMode.OFF.getCode()))
            binding.darkModeGroup.check(R.id.dark_mode_off);
    }


    @Nullable
    public NightMode getNightMode() {
        // Returns null when no button is checked, such as after an unmatched code.
        return switch (binding.darkModeGroup.getCheckedRadioButtonId()) {
            case R.id.dark_mode_system -> NightMode.SYSTEM;
            case R.id.dark_mode_off -> NightMode.OFF;
            case R.id.dark_mode_on -> NightMode.ON;
            default -> null;
        };
    }
}
