/*
 * Static bridge that hands out the timer presenter from an ActivityModule, using Dagger's null
 * check so a null result fails at once instead of reaching the caller.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.ui.activity.timer.TimerPresenter;
import org.jetbrains.annotations.NotNull;

public final class TimerPresenterProvider {
    public TimerPresenterProvider() {
    }

    /**
     * Delegates to ActivityModule.provideTimerPresenter, which returns a TimerPresenterImpl. Throws
     * on null.
     */
    @NotNull
    public static TimerPresenter provideTimerPresenter(@NotNull ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTimerPresenter());
    }
}
