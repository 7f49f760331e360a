/*
 * Callbacks the timer presenter uses to show remaining time, game state changes and countdown
 * completion.
 */
package net.weltanex.belotescore.ui.activity.timer;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.data.models.Game;

public interface TimerView extends BaseView {
    void showTime(int minutes, int seconds);

    void showPausedGame(Game game);

    void showLoadedGame(Game game);

    void setRunning(boolean running);

    void showStartedGame(Game game);

    void onCountdownFinished();
}
