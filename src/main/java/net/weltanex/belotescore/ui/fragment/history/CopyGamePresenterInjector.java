/*
 * Assigns the CreateGameWithPlayers use case to a CopyGamePresenter. copyGame throws
 * UninitializedPropertyAccessException until it is set.
 */
package net.weltanex.belotescore.ui.fragment.history;

import net.weltanex.belotescore.interactor.CreateGameWithPlayers;

/**
 * Injects the dependencies into the presenter.
 */
public final class CopyGamePresenterInjector {
    public static void setCreateGameUseCase(final CopyGamePresenter presenter, final CreateGameWithPlayers createGameUseCase) {
        presenter.createGameUseCase = createGameUseCase;
    }
}
