/*
 * Operations the score board presenter's callbacks call to push results to the screen;
 * getLoadingView supplies the dialog each callback receives and that several presenter actions
 * dismiss first.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.dialog.DialogPresenter;

public interface ScoreBoardView extends BaseView {

    void showGamePlayers(List<GamePlayer> players);

    void onRoundAdded(GamePlayer player);

    void onPlayerAdded(GamePlayer player);

    /**
     * May return null; every presenter action checks for that before using it.
     */
    DialogPresenter getLoadingView();

    void showGame(Game game);

    void onGameDeleted(int id);

    void onGamePlayersRemoved(List<Integer> ids);

    void onGameReset();

}
