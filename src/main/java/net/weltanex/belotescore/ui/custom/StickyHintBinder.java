/*
 * Assigns a SearchPresenter to a StickyHintAutoCompleteTextView's presenter field from outside
 * that class.
 */
package net.weltanex.belotescore.ui.custom;

import net.weltanex.belotescore.search.SearchPresenter;

public final class StickyHintBinder {
    public static void bindHintSource(
            StickyHintAutoCompleteTextView stickyHint, SearchPresenter presenter
    ) {
        stickyHint.presenter = presenter;
    }
}
