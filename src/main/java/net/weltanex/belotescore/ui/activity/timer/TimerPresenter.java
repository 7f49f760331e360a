package net.weltanex.belotescore.ui.activity.timer;

import net.weltanex.belotescore.base.Presenter;

/**
 * Game timer: a countdown kept on the game and an alarm at its end.
 */
public interface TimerPresenter extends Presenter<TimerView> {

    void loadGame(int gameId);

    /**
     * @param duration countdown length in ms
     * @param start    true to replace any countdown already there
     * @param running  true to run it now, store its end on the game and set the alarm
     */
    void startTimer(long duration, boolean start, boolean running);

    void togglePause();

    void resetTimer();
}
