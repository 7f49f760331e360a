/*
 * Callbacks driven by the history presenters and their use-case callbacks: a loaded list to show,
 * a deleted game, a selected copied game, and the DialogPresenter used for progress.
 */
package net.weltanex.belotescore.ui.fragment.history;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.dialog.DialogPresenter;

/**
 * View interface for the {@link AbstractGameHistoryFragment} and its descendants.
 */
public interface GameHistoryView extends BaseView {

    void onGameSelected(final Game game);

    void showGames(final List<Game> games, boolean scrollToTop);

    DialogPresenter getProgressCallback();

    void onGameDeleted(int gameId);
}
