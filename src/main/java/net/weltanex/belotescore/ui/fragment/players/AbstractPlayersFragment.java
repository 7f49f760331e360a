/*
 * Shows a list of players in a RecyclerView through one adapter owned by the fragment, and
 * refreshes the host game screen when a players request comes back with a set result. The adapter
 * is built in the constructor, so showPlayers can hand it data before any view exists.
 * onActivityCreated later attaches the adapter to the inflated RecyclerView. Subclasses supply the
 * presenter and the view contract.
 */
package net.weltanex.belotescore.ui.fragment.players;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.binding.FragmentPlayersBinding;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.adapter.PlayersAdapter;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

abstract public class AbstractPlayersFragment<V extends PlayersView> extends ABaseFragment<FragmentPlayersBinding, V> implements PlayersView {

    /**
     * Created once for each fragment instance, and the field outlives view recreation; setPlayers
     * replaces what it shows.
     */
    private PlayersAdapter playersAdapter;

    public AbstractPlayersFragment() {
        super();
        playersAdapter = new PlayersAdapter();
        // Set before the adapter is attached to any RecyclerView, because RecyclerView rejects
        // this change once the adapter has observers.
        playersAdapter.setHasStableIds(true);
    }

    private void setupRecyclerView() {
        FragmentPlayersBinding binding = getBinding();
        // Each step is skipped when getBinding() returns null.
        if (binding != null) {
            binding.playersRecyclerView.setHasFixedSize(true);
        }
        FragmentPlayersBinding binding2 = getBinding();
        if (binding2 != null) {
            binding2.playersRecyclerView.setAdapter(playersAdapter);
        }
    }

    @Override
    public void showPlayers(List<Player> players) {
        playersAdapter.setPlayers(players);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the players request (1000) with result 100 refreshes the game screen
        if (requestCode == 1000 &&
                resultCode == 100) {
            // The base handler runs only for this request and result pair.
            super.onActivityResult(requestCode, resultCode, data);
            FragmentActivity activity = getActivity();
            AbstractGameManagementActivity gameActivity = null;
            // Only a GameManagementActivity host is refreshed; any other host, or no host, leaves
            // gameActivity null and nothing happens.
            if (activity instanceof GameManagementActivity) {
                gameActivity = (GameManagementActivity) activity;
            }
            if (gameActivity != null) {
                gameActivity.refreshPlayers();
                gameActivity.refreshHistory(false);
            }
        }
    }

    @Override
    public FragmentPlayersBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentPlayersBinding.inflate(inflater, container, false);
    }
}
