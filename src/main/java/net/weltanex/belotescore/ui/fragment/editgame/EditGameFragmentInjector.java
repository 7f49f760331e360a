/*
 * Assigns the EditGamePresenter to a fragment's public presenter field.
 */
package net.weltanex.belotescore.ui.fragment.editgame;

public final class EditGameFragmentInjector {

    public static void injectPresenter(EditGameFragment fragment, EditGamePresenter presenter) {
        fragment.presenter = presenter;
    }
}
