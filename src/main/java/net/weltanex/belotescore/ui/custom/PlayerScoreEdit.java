/*
 * Edits the rounds of one game player in a vertical list and writes the edits back. loadRounds
 * fetches the player's rounds through the RoundQueryDao into the RoundsAdapter. saveScores deletes
 * the rounds the adapter marks as removed, updates the rest, then stores the player's new total
 * and round count through GameSessionDao. Both DAOs are filled by injection in the constructor, or
 * by the setters and PlayerScoreEditBinder.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import net.weltanex.belotescore.binding.EditGamePlayerScoresBinding;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.belotescore.adapter.RoundsAdapter;

public final class PlayerScoreEdit extends LinearLayoutCompat {

    private final EditGamePlayerScoresBinding binding;

    private final RoundsAdapter adapter = new RoundsAdapter();

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false
        );
        binding.playerScoresRecyclerView.setLayoutManager(layoutManager);
        binding.playerScoresRecyclerView.setAdapter(adapter);
    }

    public void saveScores(GamePlayer gamePlayer) throws SQLException {
        // Deletes run before updates. An SQLException from any DAO call ends the method at that
        // point and reaches the caller.
        for (Round round : adapter.getRemovedRounds()) {
            getRoundDao().delete(round);
        }
        Collection<Round> rounds = adapter.getItems();
        if (rounds != null) {
            for (Round round : rounds) {
                getRoundDao().update(round);
            }
        }
        if (gamePlayer != null) {
            // The total and the count both come from the adapter's current items, so they match
            // the rounds the update loop just wrote.
            gamePlayer.setTotal(Round.Companion.sumScores(adapter.getItems()));
            List<Round> items = adapter.getItems();
            // A null item list counts as zero rounds.
            gamePlayer.setRoundCount(items == null ? 0 : items.size());
            getGameDao().updateGamePlayer(gamePlayer);
        }
    }

    public void loadRounds(GamePlayer gamePlayer) {
        // mask 4 leaves the third argument at its default value
        List<Round> rounds = RoundQueryDao.DefaultImpls.findRounds(
                getRoundDao(), gamePlayer, 1, null, 4, null
        );
        // The rounds are copied into a new ArrayList so the adapter holds its own list rather than
        // the DAO's result. A null result passes through as null.
        adapter.setItems(rounds == null ? null : new ArrayList<>(rounds));
    }

    @Inject
    public GameSessionDao gameDao;

    @Inject
    public RoundQueryDao roundDao;

    public PlayerScoreEdit(Context context) {
        this(context, null, 0);
    }

    public PlayerScoreEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = EditGamePlayerScoresBinding.inflate(
                LayoutInflater.from(context), this
        );
        setupRecyclerView();
        // Injection runs after the layout is built. Until it has run, or a setter has been used,
        // the DAO fields are null, and both loading and saving need them.
        DependencyInjector.INSTANCE.inject(this);
    }

    public GameSessionDao getGameDao() {
        return gameDao;
    }

    public RoundQueryDao getRoundDao() {
        return roundDao;
    }

    public void setGameDao(GameSessionDao gameDao) {
        this.gameDao = gameDao;
    }

    public void setRoundDao(RoundQueryDao roundDao) {
        this.roundDao = roundDao;
    }
}
