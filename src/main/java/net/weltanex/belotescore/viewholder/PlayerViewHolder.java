/*
 * Row in the players list that draws a letter avatar, the display name, the creation date and a
 * game count for one Player, and opens its statistics on tap. The click walks from the host
 * activity to its first fragment, then through that fragment's children, to find a
 * PlayersFragment. That fragment starts the statistics screen, so the result comes back to it. A
 * tap uses the last bound player.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import net.weltanex.belotescore.binding.PlayerCellBinding;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.fragment.players.PlayersFragment;
import net.weltanex.belotescore.ui.reveal.DimensionUtils;
import net.weltanex.universalscoretracker.R;

public final class PlayerViewHolder extends BaseBindingViewHolder<Player> {

    private final PlayerCellBinding binding;
    /**
     * Set by bind and read by the click listener; it is null until the first bind.
     */
    private Player currentPlayer;

    public PlayerViewHolder(PlayerCellBinding binding) {
        super(rootOf(binding));
        this.binding = binding;

        binding.cellPlayerMain.setOnClickListener(v -> {
            Context context = itemView.getContext();
            AppCompatActivity activity;
            // Any context that is not an AppCompatActivity ends the click with no action.
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "activity.supportFragmentManager.fragments");
                // Only the first top-level fragment is searched; getOrNull returns null instead of
                // throwing when there are no fragments.
                Fragment fragment = CollectionsKt.getOrNull(fragments, 0);
                if (fragment != null) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    if (fragmentManager != null) {
                        Iterable<Fragment> childFragments = fragmentManager.getFragments();
                        Fragment found = null;
                        if (childFragments != null) {
                            // The loop stops at the first PlayersFragment, in the order the child
                            // manager lists its fragments.
                            Iterator<Fragment> it = childFragments.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Fragment current = it.next();
                                    if (current instanceof PlayersFragment) {
                                        found = current;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        Fragment playersFragment = found;
                        // Without a PlayersFragment or a bound player, the tap does nothing.
                        if (playersFragment == null) {
                            return;
                        }
                        Player player = currentPlayer;
                        if (player == null) {
                            return;
                        }
                        Intent intent = new Intent(activity, PlayerStatisticsActivity.class);
                        // The player is sent both as its id and as the whole object, and the
                        // getSeat value is sent under the player_game_count key.
                        intent.putExtra("player_id", player.getPlayerId());
                        intent.putExtra("player", player);
                        intent.putExtra("player_game_count", player.getSeat());
                        // Starting from the fragment rather than the activity means the result
                        // with request code 1000 is delivered to PlayersFragment.
                        playersFragment.startActivityForResult(intent, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void bind(Player item) {
        Intrinsics.checkNotNullParameter(item, "item");
        currentPlayer = item;
        String name = item.getPlayerName();
        String firstLetter;
        // A null or empty name gives a single space, so the avatar is drawn with blank text
        // instead of calling substring on nothing.
        if ((name == null ? 0 : name.length()) > 0) {
            String playerName = item.getPlayerName();
            if (playerName == null) {
                firstLetter = null;
            } else {
                firstLetter = playerName.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            }
        } else {
            firstLetter = " ";
        }

        // The color is picked from the full name, so equal names get the same color. The corner
        // radius is 24 dp converted to pixels for this screen.
        TextDrawable avatar = TextDrawable.builder().buildRoundRect(
                firstLetter,
                ColorGenerator.MATERIAL.getColor(item.getPlayerName()),
                (int) DimensionUtils.dpToPx(itemView.getResources(), 24.0f));

        binding.firstLetter.setImageDrawable(avatar);
        binding.teamName.setText(item.getDisplayName(itemView.getResources()));

        // Uses the device's short date format, so field order and separators follow the user's
        // settings.
        binding.playerIndicator2.setText(
                DateFormat.getDateFormat(itemView.getContext())
                        .format(item.getCreationDate()));

        // The seat value serves as the count, both choosing the plural form and filling in the
        // number; for example, 1 picks the singular form.
        int gameQuantity = item.getSeat();
        binding.playerIndicator1.setText(itemView.getResources().getQuantityString(
                R.plurals.games_count, gameQuantity, gameQuantity));
    }

    private static View rootOf(PlayerCellBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
