/*
 * Immutable wrapper carrying one int that is set at construction and read back through getValue.
 */
package net.weltanex.belotescore.viewholder;

public final class IndexValueHolder {
    private final int value;

    public IndexValueHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
