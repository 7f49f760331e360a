/*
 * Declares no members of its own; PlayersPresenterImpl extends it to get WeakViewPresenter's view
 * handling.
 */
package net.weltanex.belotescore.ui.fragment.players;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.WeakViewPresenter;

public abstract class BasePlayersPresenter<View extends BaseView> extends WeakViewPresenter<View> {

}
