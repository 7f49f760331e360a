/*
 * History row for one saved game. It shows the game's date, player count, optional name and a
 * nested list of its players. A tap on the row cell calls displayGame, and getClickTarget exposes
 * the more view to the base class. bind stores the game with setGame before it fills the views.
 */
package net.weltanex.belotescore.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import com.j256.ormlite.dao.ForeignCollection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Date;
import java.util.List;

import net.weltanex.belotescore.binding.CellGameHistoryBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.adapter.GamePlayerAdapter;
import net.weltanex.universalscoretracker.R;

public final class GameHistoryViewHolder extends AbstractGameHistoryViewHolder {

    /**
     * One player adapter per holder, reused each time the row is bound to another game.
     */
    private final GamePlayerAdapter gamePlayerAdapter = new GamePlayerAdapter();

    public GameHistoryViewHolder(CellGameHistoryBinding binding) {
        // checkBinding throws on a null binding before the base constructor receives it.
        super(checkBinding(binding));
        setupRecycler();

        binding.historyCell.setOnClickListener(v -> displayGame());
    }

    private void setupRecycler() {
        // Turns off nested scrolling so the inner player list does not scroll apart from the outer
        // history list.
        getBinding().gameHistoryPlayersRecyclerView.setNestedScrollingEnabled(false);
        getBinding().gameHistoryPlayersRecyclerView.setAdapter(gamePlayerAdapter);
    }

    @Override
    public View getClickTarget() {
        return getBinding().more;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(Game item) {
        Intrinsics.checkNotNullParameter(item, "item");
        setGame(item);
        Date date = item.getCreationDate();
        // A game without a creation date clears the date text, so a recycled row shows no old
        // date.
        getBinding().gameDate.setText(date == null ? null : getDateFormat().format(date));

        // The plural resource picks its form from the player count and also formats that count
        // into the text. For example, 3 uses the form for 3 and inserts "3".
        getBinding().gamePlayerCount.setText(itemView.getResources()
                .getQuantityString(R.plurals.players_count, item.getPlayerCount(), item.getPlayerCount()));

        String name = item.getName();
        if (!(name == null || StringsKt.isBlank(name))) {
            // Set only for a non-blank name. Otherwise gameName is cleared, so a recycled row
            // does not keep the previous game's name.
            getBinding().gameName.setText(" | " + item.getName());
        } else {
            getBinding().gameName.setText(null);
        }

        List list = null;
        ForeignCollection gamePlayers = item.getGamePlayers();
        if (gamePlayers != null) {
            // Sorts the game's players with GamePlayerOrderComparator into a new list.
            list = CollectionsKt.toList(
                    CollectionsKt.sortedWith(gamePlayers,
                            new GamePlayerOrderComparator<>()));
        }
        // The list stays null when the game has no player collection, and it is passed on as it
        // is.
        gamePlayerAdapter.setItems(list);
    }

    private static CellGameHistoryBinding checkBinding(CellGameHistoryBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        return binding;
    }
}
