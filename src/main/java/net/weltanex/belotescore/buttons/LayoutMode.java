/*
 * Names two layout modes, DEFAULT and MINI; no behaviour is attached here.
 */
package net.weltanex.belotescore.buttons;

public enum LayoutMode {
    DEFAULT,
    MINI
}
