package net.weltanex.belotescore.business.receiver;

public final class VibrationPattern {

    /**
     * an observable annoying vibration pattern meaning that time is up
     */
    private static final long[] pattern = new long[]{50, 100, 100, 250, 150, 350, 150, 350, 150, 350};

    public static final long[] getPattern() {
        // The shared array itself is returned; a caller that modifies it changes the pattern for
        // every later alarm.
        return pattern;
    }
}
