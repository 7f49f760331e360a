/*
 * Operations a game history view asks of its presenter, plus a static helper that applies the
 * default argument of loadGames.
 */
package net.weltanex.belotescore.ui.fragment.history;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;

/**
 * Presenter contract for the {@link AbstractGameHistoryFragment}.
 */
public interface GameHistoryPresenter extends Presenter<GameHistoryView> {

    void loadGames(boolean scrollToTop);

    void deleteGame(final Game game);

    void copyGame(final Game game);

    /**
     * Default argument handling for {@link #loadGames(boolean)}.
     */
    final class DefaultImpls {
        /**
         * Bit 1 of mask replaces scrollToTop with false, so mask 1 with true still loads with
         * false. Any non-null marker throws.
         */
        public static void loadGames$default(GameHistoryPresenter presenter, boolean scrollToTop, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadGames");
            }
            presenter.loadGames((mask & 1) != 0 ? false : scrollToTop);
        }
    }
}
