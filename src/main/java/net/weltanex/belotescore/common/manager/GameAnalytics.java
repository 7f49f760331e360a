/*
 * Adds game-screen events (dice rolls, new games, timer starts) on top of the promote-click
 * tracking. Each method builds a fresh Bundle and hands it to the inherited logEvent under a fixed
 * event name.
 */
package net.weltanex.belotescore.common.manager;

import android.content.Context;
import android.os.Bundle;

public final class GameAnalytics extends AnalyticsTracker {

    public GameAnalytics(Context context) {
        super(context);
    }

    /**
     * Sends LAUNCH_DICE with the number of dice under COUNT.
     */
    public final void logLaunchDice(int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("COUNT", count);
        logEvent("LAUNCH_DICE", bundle);
    }

    /**
     * Sends NEW_GAME with the number of players under PLAYER_COUNT.
     */
    public final void logNewGame(int playerCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("PLAYER_COUNT", playerCount);
        logEvent("NEW_GAME", bundle);
    }

    /**
     * The empty bundle still lets the event go out with no parameters.
     */
    public final void logLaunchTimer() {
        Bundle bundle = new Bundle();
        logEvent("LAUNCH_TIMER", bundle);
    }

}
