/*
 * Hands out the DicePresenter that ActivityModule builds, taking no arguments beyond the module.
 */
package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.ui.activity.dice.DicePresenter;
import org.jetbrains.annotations.NotNull;

public final class DicePresenterProvider {
    /**
     * Stateless; callers use the static method, not an instance.
     */
    public DicePresenterProvider() {
    }

    /**
     * Delegates to ActivityModule.provideDicePresenter and throws if that returns null.
     */
    @NotNull
    public static DicePresenter provideDicePresenter(@NotNull ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDicePresenter());
    }
}
