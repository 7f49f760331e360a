/*
 * Row in the editable game-players list that shows one player's name and a remove button. bind
 * records the player that the click listener later searches for. The listener works on the
 * adapter's live item list and calls its notify and addRemovedPlayer methods directly, so both the
 * list and the adapter's removed-player record change on one tap.
 */
package net.weltanex.belotescore.viewholder;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.weltanex.belotescore.binding.CellGamePlayersEditBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.adapter.GamePlayersAdapter;

/**
 * Editable player row. Remove takes the bound player out of the adapter's list and then passes it
 * to addRemovedPlayer.
 */
public final class PlayerRemoveViewHolder extends BaseContextViewHolder<GamePlayer> {

    private final CellGamePlayersEditBinding binding;
    private final GamePlayersAdapter itemPositionAdapter;
    private GamePlayer currentPlayer;

    public PlayerRemoveViewHolder(CellGamePlayersEditBinding binding, GamePlayersAdapter adapter) {
        super(rootOf(binding, adapter));
        this.binding = binding;
        this.itemPositionAdapter = adapter;
        binding.roundRemove.setOnClickListener(v -> {
            List<GamePlayer> players = itemPositionAdapter.getItems();
            // indexOf compares with equals, so the first player in the list equal to the bound one
            // is the entry removed.
            Integer index = players != null ? CollectionsKt.indexOf(players, currentPlayer) : null;
            // A second tap on a row already taken out finds no index and changes nothing.
            if (index != null && index == -1) {
                return;
            }
            // A null item list leaves the index null, so nothing is removed or notified, yet the
            // player is still passed on below.
            if (index != null) {
                List<GamePlayer> items = itemPositionAdapter.getItems();
                if (items != null) {
                    items.remove(index.intValue());
                }
                // This is notified after the removal, so the adapter's count already matches when
                // RecyclerView takes the row out.
                itemPositionAdapter.notifyItemRemoved(index.intValue());
            }
            // addRemovedPlayer runs whenever a player is bound, after the removal step.
            GamePlayer player = currentPlayer;
            if (player != null) {
                itemPositionAdapter.addRemovedPlayer(player);
            }
        });
    }

    public GamePlayer getCurrentPlayer() {
        return currentPlayer;
    }

    @Override
    public void bind(GamePlayer item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        currentPlayer = item;
        // A player with no Player record shows an empty name field.
        binding.teamName.setText(item.getPlayer() != null ? item.getPlayer().getPlayerName() : null);
    }

    private static View rootOf(CellGamePlayersEditBinding binding, GamePlayersAdapter adapter) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The adapter is also checked before super, since the click listener uses it with no null
        // test.
        Intrinsics.checkNotNullParameter(adapter, "itemPositionAdapter");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
