package net.weltanex.belotescore.ui.fragment.players;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Player;

/**
 * An interface that declares all needed methods for the Players view
 */
public interface PlayersView extends BaseView {

    /** Shows the loaded players list on the UI */
    void showPlayers(List<Player> players);
}
