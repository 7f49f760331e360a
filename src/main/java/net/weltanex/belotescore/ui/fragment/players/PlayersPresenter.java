/*
 * Players presenter; the fragment calls loadPlayers on view creation and in clearState.
 */
package net.weltanex.belotescore.ui.fragment.players;

import net.weltanex.belotescore.base.Presenter;

public interface PlayersPresenter extends Presenter<PlayersFragmentView> {

    void loadPlayers();
}
