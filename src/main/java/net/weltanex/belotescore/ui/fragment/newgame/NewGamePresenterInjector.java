/*
 * Assigns each of NewGamePresenterImpl's four collaborator fields from outside, and each of its
 * getters throws until the matching setter here has run. addButtonValues needs only the add use
 * case, while createGame needs the creation use case, resources and the tracking manager.
 */
package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.res.Resources;

import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;

/**
 * Injector of presenter objects in abstract form.
 */
public final class NewGamePresenterInjector {
    public static void setAddButtonValuesUseCase(NewGamePresenterImpl presenter, AddButtonValuesUseCase useCase) {
        presenter.addButtonsValuesUseCase = useCase;
    }

    public static void setCreateGameUseCase(NewGamePresenterImpl presenter, CreateGameWithPlayers useCase) {
        presenter.createGameUseCase = useCase;
    }

    public static void setResources(NewGamePresenterImpl presenter, Resources resources) {
        presenter.resources = resources;
    }

    public static void setTrackingManager(NewGamePresenterImpl presenter, GameAnalytics trackingManager) {
        presenter.trackingManager = trackingManager;
    }
}
