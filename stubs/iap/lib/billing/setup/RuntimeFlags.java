package iap.lib.billing.setup;

/** Stand-in for the maker's billing library (not served): its runtime switch, which nothing here reads. */
public final class RuntimeFlags {

    private RuntimeFlags() {
    }

    public static void setEnabled(boolean value) {
    }
}
