/*
 * Lists a game's players in a vertical RecyclerView so the user can mark some for removal.
 * setPlayers hands the list to a GamePlayersAdapter, and getPlayersToDelete returns the players
 * that adapter reports as removed.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.weltanex.belotescore.binding.CustomGamePlayerDeletionBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.adapter.GamePlayersAdapter;

public final class PlayersToDeleteView extends FrameLayout {
    private final CustomGamePlayerDeletionBinding binding;

    private final GamePlayersAdapter playersAdapter = new GamePlayersAdapter();

    /**
     * Only a Context constructor exists, so the view is created in code rather than inflated from
     * XML.
     */
    public PlayersToDeleteView(@NonNull Context context) {
        super(context);
        binding = CustomGamePlayerDeletionBinding.inflate(
                LayoutInflater.from(context), this
        );
        setupList();
    }

    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false
        );
        binding.gamePlayersRecyclerView.setLayoutManager(linearLayoutManager);
        binding.gamePlayersRecyclerView.setAdapter(playersAdapter);
    }

    public void setPlayers(List<GamePlayer> gamePlayers) {
        playersAdapter.setItems(gamePlayers);
    }

    public List<GamePlayer> getPlayersToDelete() {
        return playersAdapter.getRemovedPlayers();
    }
}
