/*
 * Presenter for the new-game form: the fragment calls addButtonValues from the count form's
 * button-set callback and createGame on submission.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import java.util.List;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.buttons.ButtonSet;

public interface NewGamePresenter extends Presenter<NewGameView> {
    void addButtonValues(ButtonSet buttonValues);
    void createGame(Game game, List<GamePlayer> players);
}
