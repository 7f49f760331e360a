package net.weltanex.belotescore.ui.fragment.history;

/**
 * Injects the presenter into the fragment.
 */
public final class GameHistoryFragmentInjector {

    /**
     * Takes the abstract type so any history fragment subclass can be injected.
     */
    public static void injectPresenter(final AbstractGameHistoryFragment fragment, final GameHistoryPresenter presenter) {
        fragment.presenter = presenter;
    }
}
