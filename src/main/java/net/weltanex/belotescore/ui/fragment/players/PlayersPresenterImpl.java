/*
 * Loads players through an injected use case. It first shows progress on the view's loading
 * listener, then runs the use case with a LoadPlayersCallback that carries the same listener and a
 * localized error message. Both injected fields are read through getters that throw if they were
 * never set.
 */
package net.weltanex.belotescore.ui.fragment.players;

import android.content.res.Resources;

import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.interactor.ExcludedPlayersParams;
import net.weltanex.belotescore.interactor.GetPlayersUseCase;
import net.weltanex.universalscoretracker.R;

public final class PlayersPresenterImpl extends BasePlayersPresenter<PlayersFragmentView> implements PlayersPresenter {

    public Resources resources;
    public GetPlayersUseCase getActivePlayersUseCase;

    /**
     * Static accessor that LoadPlayersCallback uses to reach the current view; the result may be
     * null, which the callback checks.
     */
    public static PlayersFragmentView getViewOf(PlayersPresenterImpl presenter) {
        return presenter.getView();
    }

    public final GetPlayersUseCase getGetActivePlayersUseCase() {
        if (getActivePlayersUseCase == null) {
            throw new IllegalStateException("getActivePlayersUseCase must not be null");
        }
        return getActivePlayersUseCase;
    }

    public final Resources getResources() {
        if (resources == null) {
            throw new IllegalStateException("resources must not be null");
        }
        return resources;
    }

    @Override
    public void loadPlayers() {
        PlayersFragmentView view = getView();
        if (view != null) {
            DialogPresenter loadingListener = view.getLoadingListener();
            if (loadingListener != null) {
                // show loading dialog to indicate loading of players is in progress
                DialogPresenter.DefaultImpls.showProgressDefault(loadingListener, null, 1, null);
            }
        }

        // The view is read again here; if none is held, a null dialog presenter goes to the
        // callback while loading still proceeds.
        PlayersFragmentView currentView = getView();
        // An empty String array is wrapped in ExcludedPlayersParams. The error message is resolved
        // now, so missing resources throw before the use case runs.
        getGetActivePlayersUseCase().executeWith(new ExcludedPlayersParams(new String[0]),
                new LoadPlayersCallback(
                        this, currentView == null ? null : currentView.getLoadingListener(), getResources().getString(R.string.players_cannot_be_loaded)));
    }
}
