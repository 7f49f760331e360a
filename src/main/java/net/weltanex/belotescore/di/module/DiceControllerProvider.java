package net.weltanex.belotescore.di.module;

import dagger.internal.Preconditions;
import net.weltanex.belotescore.ui.activity.dice.DicePresenter;
import org.jetbrains.annotations.NotNull;

public final class DiceControllerProvider {
    public DiceControllerProvider() {
    }

    /**
     * Delegates to ActivityModule.provideDiceController and throws if that returns null.
     */
    @NotNull
    public static DicePresenter provideDiceController(@NotNull ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDiceController());
    }
}
