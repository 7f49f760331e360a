/*
 * Assigns the presenter field of a ScoreBoardActivity directly from outside the activity.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

public final class ScoreBoardActivityPresenterInjector {

    public static void setPresenter(ScoreBoardActivity instance, ScoreBoardPresenter presenter) {
        instance.presenter = presenter;
    }

}
