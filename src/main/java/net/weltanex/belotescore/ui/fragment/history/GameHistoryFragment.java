/*
 * A concrete history screen that adds copying. copyGame goes to the presenter, and onGameSelected,
 * reached after a copy succeeds, opens the scoreboard for the new game when the host is a
 * GameManagementActivity.
 */
package net.weltanex.belotescore.ui.fragment.history;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public final class GameHistoryFragment extends AbstractGameHistoryFragment {

    public final void copyGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        getGameHistoryPresenter().copyGame(game);
    }

    @Override
    public void onGameSelected(final Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        Context context = getContext();
        GameManagementActivity gameManagementActivity = null;
        // getContext is null while the fragment is detached, so the instanceof check fails and
        // nothing is launched.
        if (context instanceof GameManagementActivity) {
            gameManagementActivity = (GameManagementActivity) context;
        }
        if (gameManagementActivity != null) {
            gameManagementActivity.launchScoreBoard(game, false);
        }
    }


}
