/*
 * Builds presenters for the edit-game, new-game and players fragments, each from a no-argument
 * constructor. Every method constructs a new instance on each call, so if two screens must share
 * one presenter, that sharing has to come from whatever calls these methods rather than from this
 * class.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenter;
import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenter;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.players.PlayersPresenter;
import net.weltanex.belotescore.ui.fragment.players.PlayersPresenterImpl;

public class GameFragmentModule {

    private final ScoreApp scoreApp;

    public GameFragmentModule(final ScoreApp scoreApp) {
        this.scoreApp = scoreApp;
    }

    public final EditGamePresenter provideEditGamePresenter() {
        return new EditGamePresenterImpl();
    }

    public final NewGamePresenter provideNewGamePresenter() {
        return new NewGamePresenterImpl();
    }

    public final PlayersPresenter providePlayersPresenter() {
        return new PlayersPresenterImpl();
    }

}
