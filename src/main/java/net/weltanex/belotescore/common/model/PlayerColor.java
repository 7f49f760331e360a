/*
 * Defines the palette of player colors, each linked to a color resource. Constants are kept in
 * declaration order, which is the order values() returns them in.
 */
package net.weltanex.belotescore.common.model;

import androidx.annotation.ColorRes;

import net.weltanex.universalscoretracker.R;

public enum PlayerColor {
    GREEN(R.color.green),
    BLUE(R.color.blue),
    RED(R.color.red),
    PURPLE(R.color.purple),
    ORANGE(R.color.orange),
    MAGENTA(R.color.magenta),
    LIME(R.color.lime),
    PINK(R.color.pink),
    TEAL(R.color.teal),
    LAVENDER(R.color.lavender),
    BROWN(R.color.brown),
    BEIGE(R.color.beige),
    MAROON(R.color.maroon),
    MINT(R.color.mint),
    OLIVE(R.color.olive),
    CORAL(R.color.coral),
    NAVY(R.color.navy),
    GREY(R.color.grey),
    AMBER(R.color.amber),
    BLUE_GRAY(R.color.blue_gray);

    private final int colorRes;

    PlayerColor(@ColorRes int colorRes) {
        this.colorRes = colorRes;
    }

    /**
     * Returns a resource ID, not a color value; callers must resolve it through resources to get
     * the actual color.
     */
    @ColorRes
    public final int getColorRes() {
        return this.colorRes;
    }
}
