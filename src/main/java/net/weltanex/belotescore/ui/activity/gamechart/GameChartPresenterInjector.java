/*
 * Puts the rounds use case into a GameChartPresenterImpl; a later call replaces the earlier one.
 */
package net.weltanex.belotescore.ui.activity.gamechart;

import net.weltanex.belotescore.interactor.GetGameRoundsUseCase;

public final class GameChartPresenterInjector {

    public static void setRoundsForGameUseCase(GameChartPresenterImpl instance, GetGameRoundsUseCase useCase) {
        instance.roundsForGameUseCase = useCase;
    }
}
