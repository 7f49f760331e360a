package net.weltanex.belotescore.ui.fragment.newgame;

import android.content.res.Resources;

import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.interactor.CreateGameWithPlayers;
import net.weltanex.belotescore.interactor.AddButtonValuesUseCase;

/**
 * Injector of presenter objects in abstract form.
 */
public final class NewGamePresenterInjector {
    /**
     * Each setter fills one public field. The matching getter in NewGamePresenterImpl throws until
     * that setter has run, so all four must be called before the presenter methods that read them.
     */
    public static void setAddButtonValuesUseCase(NewGamePresenterImpl presenter, AddButtonValuesUseCase exercicer) {
        presenter.addButtonsValuesUseCase = exercicer;
    }

    public static void setCreateGameUseCase(NewGamePresenterImpl presenter, CreateGameWithPlayers exercicer) {
        presenter.createGameUseCase = exercicer;
    }

    public static void setResources(NewGamePresenterImpl presenter, Resources exercicer) {
        presenter.resources = exercicer;
    }

    public static void setTrackingManager(NewGamePresenterImpl presenter, GameAnalytics exercicer) {
        presenter.trackingManager = exercicer;
    }
}
