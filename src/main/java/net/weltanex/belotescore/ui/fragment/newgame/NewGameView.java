/*
 * Callbacks used by the presenter side: onGameCreated from CreateGameCallback, onButtonValuesAdded
 * from AddButtonValuesCallback, and getProgressDialog from createGame.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.dialog.DialogPresenter;

public interface NewGameView extends BaseView {
    void onButtonValuesAdded();
    void onGameCreated(Game game);
    DialogPresenter getProgressDialog();
}
