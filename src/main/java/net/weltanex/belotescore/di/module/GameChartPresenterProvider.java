/*
 * Static bridge from ActivityModule to its GameChartPresenter, with no state kept in this class.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartPresenter;
import org.jetbrains.annotations.NotNull;

public final class GameChartPresenterProvider {
    public GameChartPresenterProvider() {
    }

    /**
     * Delegates to ActivityModule.provideGameChartPresenter. The returned presenter still needs
     * AppComponent.inject.
     */
    @NotNull
    public static GameChartPresenter provideGameChartPresenter(@NotNull ActivityModule module) {
        // A null presenter from the module raises an exception here rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideGameChartPresenter());
    }
}
