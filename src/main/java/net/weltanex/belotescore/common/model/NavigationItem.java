/*
 * Lists the navigation destinations, each tied to its drawable icon resource.
 */
package net.weltanex.belotescore.common.model;

import net.weltanex.universalscoretracker.R;

public enum NavigationItem {
    SEARCH(R.drawable.ic_search_24px),
    HISTORY(R.drawable.ic_history_24px);

    private final int iconRes;

    NavigationItem(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Returns the drawable resource ID given for this destination.
     */
    public final int getIconRes() {
        return iconRes;
    }
}
