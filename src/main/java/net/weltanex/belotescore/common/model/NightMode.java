/*
 * Maps the stored night-mode setting to the AppCompat night-mode constants. Each mode carries a
 * string code for storage and an AppCompatDelegate value to apply. A static lookup turns a stored
 * code back into a mode, defaulting to SYSTEM.
 */
package net.weltanex.belotescore.common.model;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

public enum NightMode {
    SYSTEM("SYSTEM", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    ON("ON", AppCompatDelegate.MODE_NIGHT_YES),
    OFF("OFF", AppCompatDelegate.MODE_NIGHT_NO);

    public static final Companion Companion = new Companion();

    /**
     * Filled once in the static block from every constant, keyed by its code.
     */
    private static final Map<String, NightMode> modeMap;

    static {
        Map<String, NightMode> map = new LinkedHashMap<>();
        for (NightMode nightMode : values()) {
            map.put(nightMode.getCode(), nightMode);
        }
        modeMap = map;
    }

    /**
     * Persisted form of the mode; equals the constant's name for all three modes.
     */
    private final String code;

    /**
     * The AppCompatDelegate mode constant passed on when this mode is applied.
     */
    private final int value;

    NightMode(String code, int value) {
        this.code = code;
        this.value = value;
    }

    public final String getCode() {
        return code;
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * An unknown or null code finds no entry, so it falls back to SYSTEM. For example "DARK"
         * returns SYSTEM, while "ON" returns ON.
         */
        public final NightMode fromCode(String code) {
            NightMode mode = modeMap.get(code);
            return mode == null ? SYSTEM : mode;
        }
    }
}
