/*
 * Shows saved games in a RecyclerView and forwards load, delete and copy requests to an injected
 * GameHistoryPresenter. The presenter answers through GameHistoryView: showGames fills the
 * adapter, and onGameDeleted reloads the list and asks a hosting GameManagementActivity to refresh
 * its players. getProgressCallback hands out a DialogPresenter that shows or hides the loading
 * spinner. The presenter must be injected before onActivityCreated, where the first load starts.
 * Every binding access is null-checked, so a callback that arrives without a binding leaves the
 * layout alone.
 */
package net.weltanex.belotescore.ui.fragment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.binding.FragmentGameHistoryBinding;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.adapter.GameHistoryAdapter;
import net.weltanex.belotescore.dialog.DialogCloseListener;
import net.weltanex.belotescore.dialog.DialogPresenter;

public abstract class AbstractGameHistoryFragment extends ABaseFragment<FragmentGameHistoryBinding, GameHistoryView> implements GameHistoryView {

    /**
     * Set by GameHistoryFragmentInjector and read only through getGameHistoryPresenter, which
     * throws while this is still null.
     */
    public GameHistoryPresenter presenter;

    private GameHistoryAdapter adapter = new GameHistoryAdapter();

    public AbstractGameHistoryFragment() {
        // Stable ids are set here, before onActivityCreated attaches the adapter, because
        // RecyclerView rejects this change once the adapter has observers.
        adapter.setHasStableIds(true);
    }

    /**
     * The presenters pass this to their use-case callbacks. showProgress makes historyLoading
     * visible, and dismissDialog and showFailure both set it to GONE; showFailure shows no message
     * and calls neither listener.
     */
    private final DialogPresenter progressCallback = new DialogPresenter() {
        @Override
        public void showProgress(String message) {
            ProgressBar progressBar;
            FragmentGameHistoryBinding binding = getBinding();

            if (binding == null) {
                progressBar = null;
            } else {
                progressBar = binding.historyLoading;
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void dismissDialog(String message) {
            ProgressBar progressBar;
            FragmentGameHistoryBinding binding = getBinding();

            if (binding == null) {
                progressBar = null;
            } else {
                progressBar = binding.historyLoading;
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void showFailure(String errorMessage, Function0<Unit> onOkClicked, DialogCloseListener closeListener) {
            ProgressBar progressBar;
            FragmentGameHistoryBinding binding = getBinding();

            if (binding == null) {
                progressBar = null;
            } else {
                progressBar = binding.historyLoading;
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public FragmentGameHistoryBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return FragmentGameHistoryBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        FragmentGameHistoryBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.gameHistoryRecyclerView;
            if (recyclerView != null) {
                // The list's own size does not depend on its items, so RecyclerView can skip
                // re-laying out itself when the items change.
                recyclerView.setHasFixedSize(true);
            }
        }


        RecyclerView historyList;

        FragmentGameHistoryBinding listBinding = getBinding();
        if (listBinding == null) {
            historyList = null;
        } else {
            historyList = listBinding.gameHistoryRecyclerView;
        }
        if (historyList != null) {
            historyList.setAdapter(adapter);
        }
        // Starts the first load. Mask 1 makes loadGames$default use its default, so this runs
        // loadGames(false) and leaves the scroll position alone.
        GameHistoryPresenter.DefaultImpls.loadGames$default(getGameHistoryPresenter(), false, 1, null);
    }

    public final void loadGames(boolean scrollToTop) {
        getGameHistoryPresenter().loadGames(scrollToTop);
    }

    private boolean eventBusEnabled = false;

    @Override
    protected boolean usesEventBus() {
        return this.eventBusEnabled;
    }

    @Override
    public GameHistoryView getViewContract() {
        return this;
    }

    @Override
    public Presenter<GameHistoryView> getPresenter() {
        return getGameHistoryPresenter();
    }

    /**
     * Every presenter call in this class goes through here. It throws
     * UninitializedPropertyAccessException while no presenter has been injected.
     */
    public final GameHistoryPresenter getGameHistoryPresenter() {
        GameHistoryPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final void deleteGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        getGameHistoryPresenter().deleteGame(game);
    }

    @Override
    public DialogPresenter getProgressCallback() {
        return progressCallback;
    }

    @Override
    public void showGames(List<Game> games, boolean scrollToTop) {
        Intrinsics.checkNotNullParameter(games, "games");
        // The adapter gets the new list first, so scrolling to position 0 lands on the refreshed
        // items.
        adapter.setGames(games);

        RecyclerView recyclerView;

        FragmentGameHistoryBinding binding;

        if (scrollToTop) {
            binding = getBinding();
            if (binding == null) {
                recyclerView = null;
            } else {
                recyclerView = binding.gameHistoryRecyclerView;
            }

            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onGameDeleted(int gameId) {
        // The deleted row goes away by reloading the whole list, not by removing one item. Passing
        // false keeps the current scroll position.
        GameHistoryPresenter presenter = getGameHistoryPresenter();
        presenter.loadGames(false);
        FragmentActivity activity = getActivity();
        GameManagementActivity gameManagementActivity = null;

        // Players are refreshed only when the host activity is a GameManagementActivity; with any
        // other host, or none, this step is skipped.
        if (activity instanceof GameManagementActivity) {
            gameManagementActivity = (GameManagementActivity) activity;
        }
        if (gameManagementActivity != null) {
            gameManagementActivity.refreshPlayers();
        }
    }
}
