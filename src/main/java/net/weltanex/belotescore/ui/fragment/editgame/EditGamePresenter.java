/*
 * The presenter contract for editing a game: the fragment hands it the Game from its arguments,
 * resets the selected index, and forwards the edited name and button index to saveGame.
 */
package net.weltanex.belotescore.ui.fragment.editgame;

import androidx.annotation.Nullable;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;

public interface EditGamePresenter extends Presenter<EditGameView> {

    @Nullable
    Game getGame();

    void setGame(@Nullable Game game);

    void setSelectedIndex(int selectedIndex);

    void saveGame(@Nullable String gameName, int buttonValueIndex);
}
