/*
 * Game management presenter that adds nothing to WeakViewPresenter's view handling.
 */
package net.weltanex.belotescore.ui.fragment.gamemanagement;

import net.weltanex.belotescore.base.WeakViewPresenter;

public final class GameManagementPresenterImpl extends WeakViewPresenter<GameManagementView> implements GameManagementPresenter {
}
