/*
 * Injects the presenter into GameManagementActivity's public field, which must happen before the
 * activity first uses it.
 */
package net.weltanex.belotescore.ui.activity.gamemanagement;

public final class GameManagementPresenterBinder {

    public static void setPresenter(GameManagementActivity activity, GameManagementPresenter presenter) {
        activity.presenter = presenter;
    }
}
