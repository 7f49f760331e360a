/*
 * Adds the loading listener that the presenter drives while players load.
 */
package net.weltanex.belotescore.ui.fragment.players;

import net.weltanex.belotescore.dialog.DialogPresenter;

public interface PlayersFragmentView extends PlayersView {

    DialogPresenter getLoadingListener();
}
