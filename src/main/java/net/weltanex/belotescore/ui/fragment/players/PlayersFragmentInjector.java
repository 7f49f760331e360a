/*
 * Sets PlayersFragment.presenter, which must happen before the fragment's view is created.
 */
package net.weltanex.belotescore.ui.fragment.players;

public final class PlayersFragmentInjector {

    public static void injectPresenter(PlayersFragment fragment, PlayersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
