/*
 * Score board screen for one game. onCreate reads the game id and button set from the intent and
 * asks the presenter for the game and its players. The presenter answers through showGame, which
 * stores the game, and showGamePlayers, which rebuilds the card adapter. Menu actions and dialogs
 * call the presenter. Its callbacks either redraw one card or reload the whole player list. The
 * adapter's item list is where every dialog gets the current players from.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.weltanex.belotescore.adapter.ScoreBoardAdapter;
import net.weltanex.belotescore.base.BaseScoreBoardPresenter;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.dialog.AlertDialogPresenter;
import net.weltanex.belotescore.dialog.DeleteGameDialog;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.extensions.DisplayMetricsKt;
import net.weltanex.belotescore.ui.activity.AbstractScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.dice.DiceActivity;
import net.weltanex.belotescore.ui.activity.gamechart.GameChartDialogFragment;
import net.weltanex.belotescore.ui.activity.timer.TimerActivity;
import net.weltanex.belotescore.ui.custom.GamePlayersAddition;
import net.weltanex.belotescore.ui.custom.PlayersToDeleteView;
import net.weltanex.belotescore.ui.fragment.editgame.EditGameFragment;
import net.weltanex.universalscoretracker.R;

/**
 * Score board of one game: a card per player or team, and the game's actions in the options
 * menu. The intent carries GAME_ID and the BUTTON_VALUES_VERSION button set.
 */
public final class ScoreBoardActivity extends AbstractScoreBoardActivity {

    /**
     * Must be set before onCreate, which calls it straight away.
     */
    public ScoreBoardPresenter presenter;

    /**
     * Stays -1 when the intent has no GAME_ID. The value is still passed on to the presenter and
     * to the timer screen.
     */
    private long gameId = -1L;
    /**
     * Taken from the intent, and replaced when the edit dialog returns new buttons. Every new
     * adapter and getColumnCount read it, so the intent must carry it.
     */
    private ButtonSet buttonSet;
    /**
     * Null until showGame runs. Until then, every menu action except home goes to the superclass.
     */
    private Game game;
    /**
     * Replaced on each showGamePlayers call. Before the first call it is null, and getPlayers then
     * reports no players.
     */
    private ScoreBoardAdapter adapter;
    /**
     * Created on the first getLoadingView call and reused after that.
     */
    private DialogPresenter loadingView;

    public ScoreBoardPresenter getPresenter() {
        return presenter;
    }

    /**
     * The presenter that PlayerScoreCard saves its rounds through.
     */
    public ScoreBoardPresenter getPresenterImpl() {
        return presenter;
    }

    @Override
    public ScoreBoardView getView() {
        return this;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding() == null ? null : getBinding().appBar.toolbar;
    }

    @Override
    public BaseScoreBoardPresenter<?> getScoreBoardPresenter() {
        // The presenter object must also be a BaseScoreBoardPresenter; otherwise this cast throws
        // ClassCastException.
        return (BaseScoreBoardPresenter<?>) presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        gameId = getIntent().getLongExtra("GAME_ID", -1L);
        buttonSet = (ButtonSet) getIntent().getSerializableExtra("BUTTON_VALUES_VERSION");
        // loadGame takes an int id, so the long is narrowed here, while loadGamePlayers receives
        // the long unchanged.
        presenter.loadGame((int) gameId);
        presenter.loadGamePlayers(gameId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scoreboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The game actions need the loaded game.
        if (game == null || id == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        if (id == R.id.menu_add_player) {
            showAddPlayerDialog();
        } else if (id == R.id.menu_remove_players) {
            showRemovePlayersDialog();
        } else if (id == R.id.menu_reset_game) {
            // Reset first asks for confirmation, then passes the current players to the presenter.
            // onGameReset reloads the list afterwards.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.menu_reset_game)
                    .setPositiveButton(R.string.yes, (dialog, which) -> presenter.resetGame(getPlayers()))
                    .setNegativeButton(R.string.no, null)
                    .create().show();
        } else if (id == R.id.menu_delete_game) {
            // Deletion goes through the shared confirmation dialog. onGameDeleted then closes this
            // screen.
            DeleteGameDialog.INSTANCE.createDeleteGameDialog(this, (dialog, which) -> presenter.deleteGame(game)).show();
        } else if (id == R.id.menu_edit_game) {
            // The edit result always updates the title. Only new buttons rebuild the adapter,
            // because the cards and the column count depend on the button set.
            EditGameFragment.FACTORY.newInstance(game).showWithResult(getSupportFragmentManager(), "edit_game",
                    (editedGame, editedButtons) -> {
                        showGame(editedGame);
                        if (editedButtons != null) {
                            buttonSet = editedButtons;
                            showGamePlayers(getPlayers());
                        }
                        return Unit.INSTANCE;
                    });
        } else if (id == R.id.menu_game_chart) {
            // The players are copied into an ArrayList, which newInstance needs in order to store
            // them as Serializable in the fragment arguments.
            GameChartDialogFragment.newInstance(game, new ArrayList<>(getPlayers())).show(getSupportFragmentManager(), "game_chart");
        } else if (id == R.id.menu_timer) {
            // The timer screen gets the same game id, so it works on this game's countdown.
            openModal(new Intent(this, TimerActivity.class).putExtra("GAME_ID", gameId));
        } else if (id == R.id.menu_dice) {
            openModal(new Intent(this, DiceActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void openModal(Intent intent) {
        startActivity(intent);
        // The modal slides up over this screen, which stays in place.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    private List<GamePlayer> getPlayers() {
        // Returns a new empty list when there is no adapter or no items, so callers never see
        // null.
        List<GamePlayer> players = adapter == null ? null : adapter.getItems();
        return players == null ? new ArrayList<>() : players;
    }

    /**
     * The name must be neither empty nor already in the game; the dialog stays open until it is.
     */
    private void showAddPlayerDialog() {
        // The list is captured once, when the dialog is built; the name checks below run against
        // it.
        final List<GamePlayer> players = getPlayers();
        final GamePlayersAddition addition = new GamePlayersAddition(this);
        addition.setPlayers(players);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.menu_add_player)
                .setView(addition)
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button's listener is replaced only after the dialog is shown, so a click no
        // longer dismisses it by default. Only the valid branch calls dismiss.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
            String name = Player.Companion.getCleanPlayerName(addition.getPlayerName());
            // showNameError receives 2 for an empty cleaned name and 1 for a name already present
            // in the game.
            if (name.isEmpty()) {
                addition.showNameError(2);
            } else if (isInGame(name, players)) {
                addition.showNameError(1);
            } else {
                // With every colour taken, the first one is used again.
                Integer color = addition.getPlayerColor();
                presenter.addPlayerToGame(name, color != null ? color
                        : ContextCompat.getColor(this, PlayerColor.values()[0].getColorRes()), game, players);
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * The comparison ignores case: with a player named "Red team" in the game, "red TEAM" counts
     * as taken.
     */
    private static boolean isInGame(String name, List<GamePlayer> players) {
        for (GamePlayer gamePlayer : players) {
            Player player = gamePlayer.getPlayer();
            if (player != null && name.equalsIgnoreCase(player.getPlayerName())) {
                return true;
            }
        }
        return false;
    }

    private void showRemovePlayersDialog() {
        final PlayersToDeleteView playersToDelete = new PlayersToDeleteView(this);
        // A copy: the rows take removed players out of the list they are given.
        playersToDelete.setPlayers(new ArrayList<>(getPlayers()));
        new AlertDialog.Builder(this)
                .setTitle(R.string.menu_remove_players)
                .setView(playersToDelete)
                .setPositiveButton(R.string.remove, (dialog, which) -> {
                    List<GamePlayer> selected = playersToDelete.getPlayersToDelete();
                    // With nothing selected, the dialog just closes and the presenter is not
                    // called.
                    if (selected != null && !selected.isEmpty()) {
                        presenter.removePlayersFromGame(game, selected);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    /**
     * Columns of the card grid, matching the cell widths ScoreBoardAdapter gives for the count.
     */
    private int getColumnCount(int count) {
        Resources resources = getResources();
        // There is one column when the bonus value is 1 or there are fewer than two cards.
        if (buttonSet.getBonus() == 1 || count < 2) {
            return 1;
        }
        // Portrait: up to 3 cards use one column, more use two. Landscape: 2 or 3 cards sit side
        // by side and 4 cards form a 2x2 grid. 5 or 6 cards use three columns. 7 or more use four
        // only when the smallest width is at least 600dp, and three otherwise.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return count <= 3 ? 1 : 2;
        }
        if (count <= 4) {
            return count == 4 ? 2 : count;
        }
        return count > 6 && DisplayMetricsKt.getSmallestScreenDp(resources.getDisplayMetrics()) >= 600.0f ? 4 : 3;
    }

    /**
     * A new adapter each time, so the cards are sized again for the new player count.
     */
    @Override
    public void showGamePlayers(List<GamePlayer> players) {
        adapter = new ScoreBoardAdapter(getResources(), buttonSet, getAppPreferences());
        adapter.setItems(players);
        // The column count comes from the new list size, so adding or removing players can change
        // the grid.
        getBinding().teamRecyclerView.setLayoutManager(new GridLayoutManager(this, getColumnCount(players.size())));
        getBinding().teamRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRoundAdded(GamePlayer player) {
        List<GamePlayer> players = getPlayers();
        // indexOf relies on GamePlayer equality; a player that isn't in the list changes nothing.
        int index = players.indexOf(player);
        // The card's player was updated in place, so only its card is redrawn.
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onPlayerAdded(GamePlayer player) {
        // A new player reloads the whole list, which leads back to showGamePlayers and a new
        // adapter.
        presenter.loadGamePlayers(gameId);
    }

    @Override
    public DialogPresenter getLoadingView() {
        if (loadingView == null) {
            loadingView = new AlertDialogPresenter(this, false, true);
        }
        return loadingView;
    }

    @Override
    public void showGame(Game game) {
        // The game is stored so the menu actions can use it, and the title follows its name.
        this.game = game;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(game.getName());
        }
    }

    @Override
    public void onGameDeleted(int id) {
        // The screen closes whatever id the presenter reports.
        finish();
    }

    @Override
    public void onGamePlayersRemoved(List<Integer> ids) {
        // The removed ids aren't used; the whole list is reloaded instead.
        presenter.loadGamePlayers(gameId);
    }

    @Override
    public void onGameReset() {
        presenter.loadGamePlayers(gameId);
    }
}
