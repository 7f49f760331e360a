/*
 * Assigns a GameManagementPresenter to a fragment's presenter field so the fragment can reach it
 * later.
 */
package net.weltanex.belotescore.ui.fragment.gamemanagement;

/**
 * Injects the presenter into the fragment.
 */
public final class GameManagementFragmentInjector {

    public static void injectPresenter(final GameManagementFragment fragment, final GameManagementPresenter presenter) {
        fragment.presenter = presenter;
    }
}
