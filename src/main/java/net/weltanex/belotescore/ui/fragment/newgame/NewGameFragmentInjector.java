/*
 * Assigns the presenter field that getPresenter requires before any presenter call.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

/**
 * Injector of presenter.
 */
public final class NewGameFragmentInjector {
    public static void setPresenter(NewGameFragment fragment, NewGamePresenter presenter) {
        fragment.presenter = presenter;
    }
}
