/*
 * Dialog that draws how a game's scores build up. newInstance stores the game and its players in
 * the arguments. onViewCreated asks the injected presenter to load the game's rounds, and the
 * presenter calls back showRounds. showRounds groups the rounds by player id into points of
 * running totals and turns each group into a named, coloured line. GameChartFragmentInjector sets
 * the presenter and ScoreApp fields from outside before the view is created.
 */
package net.weltanex.belotescore.ui.activity.gamechart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.base.ABaseDialogFragment;
import net.weltanex.belotescore.base.Presenter;
import net.weltanex.belotescore.binding.FragmentGameChartBinding;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Round;

/**
 * Line chart of a game: one line per player, going through the player's running total after each
 * of its rounds.
 */
public final class GameChartDialogFragment extends ABaseDialogFragment<FragmentGameChartBinding, GameChartView>
        implements GameChartView {

    /**
     * Must be set before onViewCreated, which calls loadRounds on it directly.
     */
    public GameChartPresenter presenter;
    public ScoreApp scoreApp;

    /**
     * The game is kept under "GAME" in the arguments, its players under "PLAYERS": a round only
     * carries its player's id, so the lines take their names and colours from these.
     */
    public static GameChartDialogFragment newInstance(@NonNull Game game, @NonNull ArrayList<GamePlayer> players) {
        GameChartDialogFragment fragment = new GameChartDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME", game);
        bundle.putSerializable("PLAYERS", players);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Presenter<GameChartView> getPresenter() {
        return presenter;
    }

    @Override
    public GameChartView getViewInterface() {
        return this;
    }

    @Override
    public FragmentGameChartBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameChartBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a stored game nothing is loaded, and the chart stays empty.
        Game game = (Game) requireArguments().getSerializable("GAME");
        if (game != null) {
            presenter.loadRounds(game);
        }
    }

    @Override
    public void showRounds(List<Round> rounds) {
        FragmentGameChartBinding binding = getBinding();
        // With no binding or no round list nothing is drawn, and any earlier chart is left as it
        // was.
        if (binding == null || rounds == null) {
            return;
        }
        // Players keep the order of their first round.
        List<GamePlayer> players = (List<GamePlayer>) requireArguments().getSerializable("PLAYERS");
        Map<Integer, List<Entry>> entries = new LinkedHashMap<>();
        // Running total per player id, kept in step with the entries map so each new point adds
        // onto the previous one.
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        for (Round round : rounds) {
            Player player = round.getPlayer();
            // Rounds without a player go under a null key. findGamePlayer returns null for that
            // key, so these rounds get no line.
            Integer playerId = player == null ? null : player.getId();
            if (!entries.containsKey(playerId)) {
                entries.put(playerId, new ArrayList<>());
                totals.put(playerId, 0);
            }
            // Example: scores 10, -5 and 20 for one player give the points (1,10), (2,5) and
            // (3,25). The x value counts that player's own rounds, not the rounds of the whole
            // game.
            int total = totals.get(playerId) + round.getScore();
            totals.put(playerId, total);
            List<Entry> playerEntries = entries.get(playerId);
            playerEntries.add(new Entry(playerEntries.size() + 1, total));
        }
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (Map.Entry<Integer, List<Entry>> line : entries.entrySet()) {
            GamePlayer gamePlayer = findGamePlayer(players, line.getKey());
            // Rounds of a player removed from the game stay stored, and get no line.
            if (gamePlayer == null) {
                continue;
            }
            // The label is the player's name. The colour comes from the GamePlayer and is resolved
            // against this fragment's context.
            LineDataSet dataSet = new LineDataSet(line.getValue(), gamePlayer.getPlayer().getPlayerName());
            dataSet.setColor(gamePlayer.resolveColor(requireContext()));
            dataSets.add(dataSet);
        }
        // invalidate makes the chart redraw with the new data set.
        binding.gameLineChart.setData(new LineData(dataSets));
        binding.gameLineChart.invalidate();
    }

    /**
     * Linear search by player id. A null list, a null id or no match gives null, and the caller
     * then skips that line.
     */
    private static GamePlayer findGamePlayer(List<GamePlayer> players, Integer playerId) {
        if (players != null && playerId != null) {
            for (GamePlayer gamePlayer : players) {
                if (gamePlayer.getPlayer() != null && playerId.equals(gamePlayer.getPlayer().getId())) {
                    return gamePlayer;
                }
            }
        }
        return null;
    }
}
