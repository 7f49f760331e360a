/*
 * Holds one shared default ButtonSet with selected index -1, no values, bonus 1, enabled.
 */
package net.weltanex.belotescore.buttons;

public final class ButtonPresets {

    private final static ButtonSet DEFAULT_PRESET = new ButtonSet(-1, new Integer[]{}, 1, true);

    public static ButtonSet getDefaultPreset() {
        return DEFAULT_PRESET;
    }
}
