package net.weltanex.belotescore.ui.fragment.gamemanagement;

import net.weltanex.belotescore.base.Presenter;

/**
 * Presenter contract for the {@link GameManagementFragment}.
 */
public interface GameManagementPresenter extends Presenter<GameManagementView> {

}
