/*
 * Game-history row showing one player's name and total score; tapping it opens that player's game
 * on the score board. bind keeps the item for the click listener, which reaches the host screen
 * through the row's context.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.binding.CellGameHistoryPlayerBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public final class PlayerScoreViewHolder extends BaseBindingViewHolder<GamePlayer> {

    private final CellGameHistoryPlayerBinding binding;
    /**
     * This stays null until the first bind, and a tap before then does nothing.
     */
    private GamePlayer currentItem;

    public PlayerScoreViewHolder(CellGameHistoryPlayerBinding binding) {
        super(rootOf(binding));
        this.binding = binding;

        binding.container.setOnClickListener(v -> {
            GamePlayer player = currentItem;
            if (player != null) {
                Game game = player.getGame();
                if (game != null) {
                    AbstractGameManagementActivity activity;
                    Context context = itemView.getContext();
                    // Only a GameManagementActivity host can launch the board; with any other
                    // context, the tap is ignored.
                    if (context instanceof GameManagementActivity) {
                        activity = (GameManagementActivity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // A tap with no game on the player, or no matching activity, never reaches
                        // this call.
                        activity.launchScoreBoard(game, false);
                    }
                }
            }
        });
    }

    @Override
    public void bind(GamePlayer item) {
        Intrinsics.checkNotNullParameter(item, "item");
        currentItem = item;
        Player player = item.getPlayer();
        // The name defaults to empty, so a missing player or name clears text left over from a
        // recycled row.
        String name = "";
        if (player != null) {
            String playerName = player.getPlayerName();
            if (playerName != null) {
                name = playerName;
            }
        }
        binding.playerName.setText(name);
        // The total is shown as a plain decimal; for example, -20 shows as "-20".
        binding.playerScore.setText(String.valueOf(item.getTotal()));
    }

    private static View rootOf(CellGameHistoryPlayerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
