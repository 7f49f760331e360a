/*
 * Field setters that put the ScoreApp and the chart presenter into a GameChartDialogFragment. Each
 * call simply overwrites the field.
 */
package net.weltanex.belotescore.ui.activity.gamechart;

import net.weltanex.belotescore.ScoreApp;

public final class GameChartFragmentInjector {

    public static void setScoreApp(GameChartDialogFragment instance, ScoreApp scoreApp) {
        instance.scoreApp = scoreApp;
    }

    public static void setPresenter(GameChartDialogFragment instance, GameChartPresenter presenter) {
        instance.presenter = presenter;
    }
}
