/*
 * Concrete players screen: once its view is created, it asks the injected presenter to load
 * players, and its loadingListener turns a progress spinner on and off. The presenter reads that
 * listener through getLoadingListener, calls showProgress on it and passes it to the load
 * callback. The callback delivers the list back to showPlayers in the parent class. clearState
 * repeats the same load.
 */
package net.weltanex.belotescore.ui.fragment.players;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.FragmentPlayersBinding;
import net.weltanex.belotescore.dialog.DialogCloseListener;
import net.weltanex.belotescore.dialog.DialogPresenter;

public final class PlayersFragment extends AbstractPlayersFragment<PlayersFragmentView> implements PlayersFragmentView {

    /**
     * Set by PlayersFragmentInjector; it must be set before onViewCreated, because
     * requirePresenter throws when it is null.
     */
    public PlayersPresenter presenter;

    @SuppressWarnings("FieldCanBeLocal")
    private boolean eventBusEnabled;

    /**
     * Only toggles the progress spinner. On failure the spinner is hidden, and the message and
     * callback arguments are not used. Each call checks the binding because no view may exist at that
     * moment.
     */
    private final DialogPresenter loadingListener = new DialogPresenter() {
        @Override
        public void showFailure(final String errorMessage, final Function0<Unit> onOkClicked, final DialogCloseListener closeListener) {
            FragmentPlayersBinding binding = getBinding();
            if (binding != null) {
                binding.loadingProgress.setVisibility(View.GONE);
            }
        }

        @Override
        public void dismissDialog(String message) {
            FragmentPlayersBinding binding = getBinding();
            if (binding != null) {
                binding.loadingProgress.setVisibility(View.GONE);
            }
        }

        @Override
        public void showProgress(String message) {
            FragmentPlayersBinding binding = getBinding();
            if (binding != null) {
                binding.loadingProgress.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public PlayersFragmentView getViewContract() {
        return this;
    }

    @Override
    protected boolean usesEventBus() {
        // eventBusEnabled is never assigned in this class, so this always returns false.
        return eventBusEnabled;
    }

    /**
     * Throws IllegalStateException instead of returning null, so a missing injection fails at
     * first use.
     */
    public final PlayersPresenter requirePresenter() {
        if (presenter == null) {
            throw new IllegalStateException("presenter must not be null");
        }
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view creation starts a fresh load, so a recreated view is filled again.
        requirePresenter().loadPlayers();
    }

    @Override
    public Presenter<PlayersFragmentView> getPresenter() {
        return requirePresenter();
    }

    @Override
    public DialogPresenter getLoadingListener() {
        return loadingListener;
    }

    /**
     * Reloads the list through the presenter; nothing is cleared here before the new list arrives.
     */
    public final void clearState() {
        requirePresenter().loadPlayers();
    }
}
