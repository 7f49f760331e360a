package iap.lib.billing.setup;

/** Stand-in for the maker's billing library (not served): its runtime switch, kept and not used here. */
public final class RuntimeFlags {
    private static volatile boolean enabled;

    private RuntimeFlags() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
