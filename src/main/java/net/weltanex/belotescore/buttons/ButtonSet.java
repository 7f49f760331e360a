/*
 * Holds one set of score buttons: an enabled flag, an array of values, a selected index and a
 * bonus; the class is Serializable. A static list keeps three presets built at class load,
 * including the shared default from ButtonPresets. The Companion instance exposes that list and a
 * point formatter.
 */
package net.weltanex.belotescore.buttons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class ButtonSet implements Serializable {

    private boolean enabled = true;
    private @Nullable Integer[] values;
    private int selectedIndex = -1;
    private int bonus;

    public ButtonSet() {
    }

    public ButtonSet(int selectedIndex, @NotNull Integer[] defaultButton, int bonus, boolean enabled) {
        this.selectedIndex = selectedIndex;
        this.values = defaultButton;
        this.enabled = enabled;
        this.bonus = bonus;
    }

    /**
     * getPresets returns this list directly, so additions or removals by any caller change the
     * list every caller sees. The third entry is the same object ButtonPresets returns.
     */
    private final static ArrayList<ButtonSet> presets;

    static {
        presets = new ArrayList<>(Arrays.asList(
                new ButtonSet(0, new Integer[]{-10, -5, -1, 1, 5, 10}, 0, true),
                new ButtonSet(1, new Integer[]{5, 2, 1, 10, 20, 50}, 0, true),
                ButtonPresets.getDefaultPreset()
        ));
    }

    public static ArrayList<ButtonSet> getPresets() {
        return presets;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public @Nullable Integer[] getValues() {
        return values;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getBonus() {
        return bonus;
    }

    public void setValues(@Nullable Integer[] values) {
        this.values = values;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String formatPoints(int points) {
            // Prefixes a plus only for positive values: 5 gives +5, 0 gives 0 and -3 gives -3.
            return (points > 0 ? "+" : "") + points;
        }

        public final ArrayList<ButtonSet> getPresets() {
            return ButtonSet.getPresets();
        }
    }

    public static final Companion Companion = new Companion();
}
