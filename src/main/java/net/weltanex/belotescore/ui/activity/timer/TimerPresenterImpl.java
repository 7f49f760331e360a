/*
 * Presents a game's countdown timer: it loads a Game, drives an in-memory PausableTimer for the
 * on-screen countdown, and keeps the persisted game and a GameTimer alarm in step with it.
 * Starting, pausing and resetting each change two fields on the cached game, nextTimerTime and
 * pauseDelayInMs, then save it through the update use case. The saved result replaces the cached
 * game and is passed to the view. Every public action works only after loadGame has set a game
 * with a non-null id; until then it does nothing. The use-case fields must be injected before any
 * call.
 */
package net.weltanex.belotescore.ui.activity.timer;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.belotescore.business.receiver.GameTimer;
import net.weltanex.belotescore.timer.PausableTimer;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.interactor.GetGameUseCase;
import net.weltanex.belotescore.interactor.UpdateGameUseCase;
import net.weltanex.belotescore.util.observer.ErrorLoggingObserver;

public final class TimerPresenterImpl extends WeakViewPresenter<TimerView> implements TimerPresenter {
    public GetGameUseCase loadGameUseCase;
    public UpdateGameUseCase updateGameUseCase;
    public SharedPreferences sharedPreferences;
    public ScoreApp scoreApp;
    /**
     * Cached game. It is replaced by each use case's result, so later calls work on the most
     * recently saved copy.
     */
    private Game game;
    /**
     * Null until the public startTimer first builds a countdown; togglePause treats null as
     * paused.
     */
    private PausableTimer countdown;
    private final GameTimer gameTimer = new GameTimer();

    private void showRemaining(long value) {
        // Rounds up to whole seconds, so a final partial second still shows as 0:01. For example,
        // 61500 ms gives ceil(61.5) = 62, so seconds = 2, minutes = 1, and the view shows 1:02.
        double totalSeconds = Math.ceil((double) value / 1000);
        double seconds = totalSeconds % 60;
        double minutes = (totalSeconds - seconds) / 60;
        TimerView view = getView();
        if (view != null) {
            view.showTime((int) minutes, (int) seconds);
        }
    }

    private void pauseTimer() {
        Game game = getGame();
        if (game != null) {
            Number gameId = game.getGameId();
            if (gameId != null) {
                long id = gameId.longValue();
                PausableTimer current = this.countdown;
                if (current != null) {
                    // The countdown is paused before its remaining time is read, so the stored
                    // delay matches the frozen display.
                    current.pause();
                }
                PausableTimer timer = this.countdown;
                // The remaining time is stored as the resume delay, and -1 marks that no alarm is
                // due; the alarm is cancelled to match.
                game.setPauseDelayInMs(timer == null ? 0L : timer.getRemainingMs());
                game.setNextTimerTime(-1L);
                gameTimer.cancelAlarm(getScoreApp(), id);
                getUpdateGameUseCase().executeWith(game, new ErrorLoggingObserver<Game>() {
                    @Override
                    public void onResult(Game t) {
                        TimerPresenterImpl.this.setGame(t);
                        TimerView view = TimerPresenterImpl.this.getView();
                        if (view != null) {
                            view.showPausedGame(t);
                        }
                    }
                });
            }
        }
    }

    /**
     * Resumes from a stored pause. If 90000 ms were left when paused, the alarm and nextTimerTime
     * become now + 90000. With no stored delay the target is now, and the alarm is still
     * scheduled.
     */
    private void startTimer() {
        Game game = getGame();
        if (game != null) {
            Number gameId = game.getGameId();
            if (gameId != null) {
                long id = gameId.longValue();
                Long pauseDelay = game.getPauseDelayInMs();
                long delay = pauseDelay == null ? 0L : pauseDelay.longValue();
                long startTime = System.currentTimeMillis() + delay;
                // The delay is cleared so that a later pause stores a fresh remaining time.
                game.setPauseDelayInMs(null);
                game.setNextTimerTime(startTime);
                gameTimer.scheduleAlarm(getScoreApp(), id, startTime);
                getUpdateGameUseCase().executeWith(game, new ErrorLoggingObserver<Game>() {
                    @Override
                    public void onResult(Game t) {
                        PausableTimer timer = TimerPresenterImpl.this.countdown;
                        if (timer != null) {
                            // The countdown resumes only once the save reports back, so the
                            // display restarts after persistence, not when the call is made.
                            timer.resume();
                        }
                        TimerPresenterImpl.this.setGame(t);
                        TimerView view = TimerPresenterImpl.this.getView();
                        if (view != null) {
                            view.showStartedGame(t);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void startTimer(long duration, boolean start, boolean running) {
        Game game = getGame();
        if (game != null) {
            Number gameId = game.getGameId();
            if (gameId != null) {
                long id = gameId.longValue();
                if (running) {
                    long time = System.currentTimeMillis() + duration;
                    game.setNextTimerTime(time);
                    game.setPauseDelayInMs(null);
                    getUpdateGameUseCase().executeWith(game, new ErrorLoggingObserver<Game>() {
                        @Override
                        public void onResult(Game t) {
                            TimerPresenterImpl.this.setGame(t);
                        }
                    });
                    gameTimer.scheduleAlarm(getScoreApp(), id, time);
                }
                PausableTimer current = countdown;
                if (current != null && !start) {
                    if (running) {
                        current.resume();
                    }
                } else {
                    // A countdown being replaced is stopped first, so only the new one ticks.
                    if (current != null) {
                        current.cancelPending();
                    }
                    countdown = new PausableTimer(duration, 500L, running) {
                        @Override
                        public void onFinish() {
                            TimerView view = TimerPresenterImpl.this.getView();
                            if (view != null) {
                                view.onCountdownFinished();
                            }
                        }

                        @Override
                        public void onTick(long msUntilFinished) {
                            TimerPresenterImpl.this.showRemaining(msUntilFinished);
                        }
                    }.start();
                }
                // The full duration is shown at once, so the view is correct before the first tick
                // arrives.
                showRemaining(duration);
                TimerView view = getView();
                if (view != null) {
                    view.setRunning(running);
                }
            }
        }
    }

    public final GetGameUseCase getLoadGameUseCase() {
        return loadGameUseCase;
    }

    public final ScoreApp getScoreApp() {
        return scoreApp;
    }

    public final UpdateGameUseCase getUpdateGameUseCase() {
        return updateGameUseCase;
    }

    @Override
    public void loadGame(int gameId) {
        getLoadGameUseCase().executeWith(gameId, new ErrorLoggingObserver<Game>() {
            @Override
            public void onResult(Game game) {
                TimerPresenterImpl.this.setGame(game);
                if (game != null) {
                    TimerView view = TimerPresenterImpl.this.getView();
                    if (view != null) {
                        view.showLoadedGame(game);
                    }
                }
            }
        });
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    @Override
    public void togglePause() {
        PausableTimer current = this.countdown;
        // With no countdown yet, the first toggle takes the resume path.
        if (current == null || current.isPaused()) {
            startTimer();
        } else {
            pauseTimer();
        }
    }

    @Override
    public void resetTimer() {
        Game game = getGame();
        if (game != null) {
            Number gameId = game.getGameId();
            if (gameId != null) {
                long id = gameId.longValue();
                // Clears the alarm, the countdown and both persisted timer fields. The view is not
                // notified here; only the cached game is refreshed.
                gameTimer.cancelAlarm(getScoreApp(), id);
                PausableTimer current = this.countdown;
                if (current != null) {
                    current.cancelPending();
                }
                game.setNextTimerTime(-1L);
                game.setPauseDelayInMs(null);
                getUpdateGameUseCase().executeWith(game, new ErrorLoggingObserver<Game>() {
                    @Override
                    public void onResult(Game t) {
                        TimerPresenterImpl.this.setGame(t);
                    }
                });
            }
        }
    }
}
