/*
 * Runs the scoreboard screen end to end under Robolectric at 360x640dp xxhdpi. Each test stores a
 * real game through the app's own new-game use case, launches ScoreBoardActivity with the GAME_ID
 * and BUTTON_VALUES_VERSION extras, clicks views, and checks both the text shown and the rounds
 * stored. The controller and activity fields are set by open, or directly in the last test, and
 * the card, board and scores helpers read them, so open must run first. Database work finishes off
 * the main thread, so checks go through await, which idles the main looper and sleeps between
 * polls.
 */
package net.weltanex.belotescore.ui.activity.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import net.weltanex.belotescore.AbstractScoreApp;
import net.weltanex.belotescore.adapter.ScoreBoardAdapter;
import net.weltanex.belotescore.buttons.ButtonPresets;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.extensions.GamePreferencesKt;
import net.weltanex.belotescore.interactor.GameWithPlayersParams;
import net.weltanex.belotescore.service.GameServiceImpl;
import net.weltanex.belotescore.ui.activity.dice.DiceActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.timer.TimerActivity;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterImpl;
import net.weltanex.belotescore.viewholder.PlayerScoreCard;
import net.weltanex.universalscoretracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scoreboard's jobs as a user does them: a game is made through the app's own use case, then
 * ScoreBoardActivity opens with the extras the main screen sends, and each job is done on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScoreBoardActivityTest {

    /**
     * Lifecycle handle for the board under test; open sets it, and the back-navigation test sets
     * it itself.
     */
    private ActivityController<ScoreBoardActivity> controller;
    /**
     * Board that every view helper reads; the last test points it at a second board without
     * touching controller.
     */
    private ScoreBoardActivity activity;

    @Before
    public void startApp() {
        // Registers the androidx process-lifecycle initializer under the app's authority before
        // each test, so ProcessLifecycleOwner is ready before any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
    }

    @Test
    public void cardsShowPlayersAndQuickButtonsCommitRounds() throws Exception {
        // Game buttonsValue 0 with the first preset from ButtonSet, whose quick buttons include
        // the +1, +5, +10 and -5 labels tapped below.
        open(createGame(0, "Ann", "Bob"), ButtonSet.getPresets().get(0));
        PlayerScoreCard ann = card(0);
        assertEquals("Ann", text(ann, R.id.team_name));
        assertEquals("0", text(ann, R.id.team_score));
        assertEquals("0", text(ann, R.id.round_count));
        assertEquals("Bob", text(card(1), R.id.team_name));
        // The score text must take the color of PlayerColor index 1, the same color createGame
        // stored for the player at position 1.
        assertEquals(ContextCompat.getColor(activity, PlayerColor.values()[1].getColorRes()),
                ((TextView) card(1).itemView.findViewById(R.id.team_score)).getCurrentTextColor());

        // +5 then +1 add up to a pending +6; the check commits it as one round.
        click(withText(ann.itemView, "+5"));
        click(withText(ann.itemView, "+1"));
        // instant_score holds the signed pending sum: +5 then +1 shows "+6" before anything is
        // stored.
        assertEquals("+6", text(ann, R.id.instant_score));
        click(ann.itemView.findViewById(R.id.check_button));
        // Committing writes to the database off the main thread, so the new total is polled for
        // rather than read at once.
        await(() -> "6".equals(text(card(0), R.id.team_score)));
        assertEquals("1", text(card(0), R.id.round_count));
        assertEquals("[6]", scores(0));

        // Close drops the pending score.
        click(withText(card(1).itemView, "+10"));
        click(card(1).itemView.findViewById(R.id.close_button));
        // Five seconds of looper time is longer than the countdown of the next step, so a pending
        // +10 that close failed to drop would have been committed by now.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("0", text(card(1), R.id.team_score));
        assertEquals("[]", scores(1));

        // The countdown commits on its own.
        click(withText(card(1).itemView, "-5"));
        // Four seconds of looper time with no tap on the check; the pending -5 must commit by
        // itself.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> "-5".equals(text(card(1), R.id.team_score)));
        assertEquals("[-5]", scores(1));
        // games_history_key is on by default: the strip shows the round.
        assertEquals("5", historyTexts(card(1)));

        // A card recycled to another player drops the sum pending for the one it showed.
        PlayerScoreCard recycled = card(1);
        click(withText(recycled.itemView, "+10"));
        // Rebinds Bob's holder to Ann while Bob's +10 is pending; the +1 and check that follow
        // must store only 1 for Ann and nothing for Bob.
        board().getAdapter().bindViewHolder(recycled, 0);
        click(withText(recycled.itemView, "+1"));
        click(recycled.itemView.findViewById(R.id.check_button));
        // Waits on the stored list instead of the total, which would read 7 for Ann.
        await(() -> scores(0).equals("[6, 1]"));
        assertEquals("[-5]", scores(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void digitPadEntersManualRounds() throws Exception {
        // Uses buttonsValue -1 with the default preset; the manual plus and minus buttons are what
        // this test needs.
        open(createGame(-1, "Ann", "Bob"), ButtonPresets.getDefaultPreset());
        View minus = card(0).itemView.findViewById(R.id.manual_minus);
        View plus = card(0).itemView.findViewById(R.id.manual_plus);
        // Compared as "WxH" strings so a failure prints both sizes; NATIVE graphics mode makes the
        // measured sizes depend on real text.
        assertEquals(minus.getWidth() + "x" + minus.getHeight(), plus.getWidth() + "x" + plus.getHeight());
        click(card(0).itemView.findViewById(R.id.manual_plus));
        // The pad is found through its OK key's root view so that every key lookup stays inside
        // the dialog's window.
        View pad = latestDialog().findViewById(R.id.key_OK).getRootView();
        click(pad.findViewById(R.id.key_1));
        click(pad.findViewById(R.id.key_2));
        // Digits append left to right: 1 then 2 reads "12".
        assertEquals("12", ((TextView) pad.findViewById(R.id.score)).getText().toString());
        click(pad.findViewById(R.id.key_OK));
        await(() -> "12".equals(text(card(0), R.id.team_score)));

        click(card(0).itemView.findViewById(R.id.manual_minus));
        View minusPad = latestDialog().findViewById(R.id.key_OK).getRootView();
        click(minusPad.findViewById(R.id.key_7));
        click(minusPad.findViewById(R.id.key_OK));
        // The minus pad stores 7 as -7, so the total goes from 12 to 12 - 7 = 5 after two rounds.
        await(() -> "5".equals(text(card(0), R.id.team_score)));
        assertEquals("2", text(card(0), R.id.round_count));
        assertEquals("[12, -7]", scores(0));
    }

    @Test
    public void undoEditAndChartWorkOnThePlayersRounds() throws Exception {
        open(createGame(0, "Ann", "Bob"), ButtonSet.getPresets().get(0));
        // Three rounds give running totals of 10, 10+5 = 15 and 15-1 = 14.
        commitRound(0, "+10", "10");
        commitRound(0, "+5", "15");
        commitRound(0, "-1", "14");
        assertEquals("14", text(card(0), R.id.team_score));

        // Tapping the total opens the controls; undo asks first.
        click(card(0).itemView.findViewById(R.id.team_score));
        View undo = card(0).itemView.findViewById(R.id.undo_add_round);
        assertTrue(undo.isShown());
        click(undo);
        // The positive button confirms the undo, which removes only the last round (-1) and brings
        // 14 back to 15.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> "15".equals(text(card(0), R.id.team_score)));
        assertEquals("2", text(card(0), R.id.round_count));
        assertEquals("[10, 5]", scores(0));

        // Bar chart of the player's rounds.
        click(card(0).itemView.findViewById(R.id.team_score));
        click(card(0).itemView.findViewById(R.id.display_bar_chart));
        com.github.mikephil.charting.charts.BarChart bars = card(0).itemView.findViewById(R.id.bar_chart);
        // One entry per remaining round: 10 and 5.
        assertEquals(2, bars.getData().getDataSets().get(0).getEntryCount());
        // Entry 1 is the second round, so its height is 5.
        assertEquals(5f, bars.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0f);

        // Edit: +1 on the first round, remove the second, confirm.
        click(card(0).itemView.findViewById(R.id.team_score));
        click(card(0).itemView.findViewById(R.id.edit_player_rounds));
        AlertDialog edit = (AlertDialog) latestDialog();
        RecyclerView rows = edit.findViewById(R.id.player_scores_recycler_view);
        // The dialog's list creates no child rows until it is measured and laid out; row 0 is then
        // the first round.
        layout(rows.getRootView());
        click(rows.getChildAt(0).findViewById(R.id.plus_1));
        click(rows.getChildAt(1).findViewById(R.id.round_remove));
        click(edit.getButton(AlertDialog.BUTTON_POSITIVE));
        // First round 10 + 1 = 11, with the second round of 5 removed, leaves one round of 11.
        await(() -> "11".equals(text(card(0), R.id.team_score)));
        assertEquals("1", text(card(0), R.id.round_count));
        assertEquals("[11]", scores(0));

        // The game chart has a line per player with a round.
        commitRound(1, "+1", "1");
        // Bob needs one round of his own before the game chart draws a line for him.
        assertEquals("[Ann, Bob]", gameChartLines());
    }

    @Test
    public void menuAddsAndRemovesPlayers() throws Exception {
        // Three players, so adding one gives four cards for the two-column check.
        Game game = createGame(0, "Ann", "Bob", "Dan");
        open(game, ButtonSet.getPresets().get(0));
        commitRound(0, "+1", "1");
        shadowOf(activity).clickMenuItem(R.id.menu_add_player);
        AlertDialog add = (AlertDialog) latestDialog();
        TextView name = add.findViewById(R.id.player_to_add);
        TextView error = add.findViewById(R.id.player_already_exists_error);
        // With an empty name the dialog stays open and shows the empty-name error.
        click(add.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(add.isShowing());
        assertEquals(activity.getString(R.string.player_name_cannot_be_empty), error.getText().toString());
        // Lower-case "bob" must be refused as a player already in the game.
        name.setText("bob");
        click(add.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(activity.getString(R.string.player_already_in_game), error.getText().toString());
        name.setText("Cid");
        click(add.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(add.isShowing());
        // Waits for both the adapter count and a bound holder at position 3, since the count can
        // change before layout.
        await(() -> board().getAdapter().getItemCount() == 4 && card(3) != null);
        assertEquals("Cid", text(card(3), R.id.team_name));
        // The stored game row must show the new player count, not just the adapter.
        assertEquals(4, storedPlayerCount(game));
        // Four cards take two columns, each card filling its column.
        assertEquals(board().getWidth() / 2, card(3).itemView.getWidth());

        shadowOf(activity).clickMenuItem(R.id.menu_remove_players);
        AlertDialog remove = (AlertDialog) latestDialog();
        RecyclerView rows = remove.findViewById(R.id.game_players_recycler_view);
        layout(rows.getRootView());
        // A second quick tap on the removed row changes nothing.
        View removeAnn = rows.getChildAt(0).findViewById(R.id.round_remove);
        // Both taps hit the same view of row 0 (Ann); the test expects only one player to be
        // removed.
        click(removeAnn);
        click(removeAnn);
        click(remove.getButton(AlertDialog.BUTTON_POSITIVE));
        // Ann is gone, leaving Bob, Dan and Cid in their order.
        await(() -> board().getAdapter().getItemCount() == 3 && card(2) != null);
        assertEquals("Bob", text(card(0), R.id.team_name));
        assertEquals("Cid", text(card(2), R.id.team_name));
        assertEquals(3, storedPlayerCount(game));
        // The removed player's round is kept in the database but gets no line.
        commitRound(0, "+1", "1");
        // Ann's round is kept but she gets no line, and Dan has no round, so Bob's is the only
        // line.
        assertEquals("[Bob]", gameChartLines());
    }

    @Test
    public void menuResetsEditsAndDeletesTheGame() throws Exception {
        Game game = createGame(0, "Ann", "Bob");
        open(game, ButtonSet.getPresets().get(0));
        commitRound(0, "+10", "10");

        // Reset confirmed with the positive button must clear the total, the round count and the
        // stored rounds.
        shadowOf(activity).clickMenuItem(R.id.menu_reset_game);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> "0".equals(text(card(0), R.id.team_score)));
        assertEquals("0", text(card(0), R.id.round_count));
        assertEquals("[]", scores(0));

        shadowOf(activity).clickMenuItem(R.id.menu_edit_game);
        // Lets the fragment transaction commit so the "edit_game" tag can be found.
        ShadowLooper.idleMainLooper();
        View edit = activity.getSupportFragmentManager().findFragmentByTag("edit_game").requireView();
        ((TextView) edit.findViewById(R.id.game_name)).setText("Saturday");
        click(edit.findViewById(R.id.validate));
        // The new name must reach the action bar title.
        await(() -> "Saturday".equals(String.valueOf(activity.getSupportActionBar().getTitle())));

        shadowOf(activity).clickMenuItem(R.id.menu_delete_game);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Deleting the game confirmed with the positive button must finish the board.
        await(() -> activity.isFinishing());
    }

    @Test
    public void timerAndDiceOpenFromTheMenu() throws Exception {
        Game game = createGame(0, "Ann", "Bob");
        open(game, ButtonSet.getPresets().get(0));
        // The board keeps the screen on while it is open.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        shadowOf(activity).clickMenuItem(R.id.menu_timer);
        Intent timer = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), timer.getComponent().getClassName());
        // The timer gets the same GAME_ID as a long; -1 here would mean the extra is missing.
        assertEquals((long) game.getGameId(), timer.getLongExtra("GAME_ID", -1));

        shadowOf(activity).clickMenuItem(R.id.menu_dice);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric records started intents without launching them, so the dice screen is built
        // from the captured intent.
        DiceActivity dice = Robolectric.buildActivity(DiceActivity.class, intent).setup().get();
        assertTrue((dice.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Before the count is changed the second die is hidden.
        assertEquals(View.GONE, dice.findViewById(R.id.second_dice).getVisibility());
        click(dice.findViewById(R.id.dice_settings));
        AlertDialog count = (AlertDialog) latestDialog();
        // Picks three dice in the count dialog before the positive button saves the choice.
        count.findViewById(R.id.dice_3).performClick();
        click(count.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(3, GamePreferencesKt.getDiceCount(dice.getSharedPreferences()));
        assertEquals(View.VISIBLE, dice.findViewById(R.id.third_dice).getVisibility());
        assertEquals(View.GONE, dice.findViewById(R.id.forth_dice).getVisibility());
        // Before a roll, each of the three dice shows six visible dots.
        assertEquals("666", faces(dice));
        click(dice.findViewById(R.id.launch_dice));
        Set<String> shown = new HashSet<>();
        // Sixty 10 ms steps give 600 ms of looper time; each step's faces are collected, and once
        // "666" is removed at least one other face must remain, which shows the roll changed the
        // dice.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            shown.add(faces(dice));
        }
        shown.remove("666");
        assertFalse(shown.isEmpty());
        click(dice.findViewById(R.id.close_dice));
        assertTrue(dice.isFinishing());

        // The count is kept for the next time.
        DiceActivity again = Robolectric.buildActivity(DiceActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.third_dice).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.forth_dice).getVisibility());
    }

    @Test
    public void backAndDeleteReturnToARefreshedMainScreen() throws Exception {
        // The game is stored before the main screen is built, so its history lists it.
        createGame(0, "Ann", "Bob");
        GameManagementActivity main = Robolectric.buildActivity(GameManagementActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_history);
        Intent intent = openFromHistory(main);
        // The main screen sends the button set as a serializable ButtonSet extra.
        assertTrue(intent.getSerializableExtra("BUTTON_VALUES_VERSION") instanceof ButtonSet);
        controller = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup();
        activity = controller.get();
        await(() -> card(1) != null);
        commitRound(0, "+5", "5");

        // Back closes the board; the history shows the new total. Past the review interval,
        // leaving starts the round count over.
        int interval = activity.getResources().getInteger(R.integer.review_suggestion_round_count_interval);
        // Adds interval rounds on top of the one just committed, so the stored count is past the
        // interval when back is pressed; the test then expects it to be 0.
        for (int i = 0; i < interval; i++) AppPreferencesKt.incrementRoundCount(activity.getAppPreferences());
        activity.onBackPressed();
        await(() -> activity.isFinishing());
        assertEquals(0, AppPreferencesKt.getRoundCount(activity.getAppPreferences()));
        // Robolectric does not pass the result back by itself, so it is handed to the main screen
        // here to trigger its refresh.
        shadowOf(main).receiveResult(intent, android.app.Activity.RESULT_CANCELED, null);
        // The history list must show the new total of 5 somewhere among its visible texts.
        await(() -> withText(main.findViewById(R.id.game_history_recycler_view), "5") != null);

        // Deleting from the board removes the game from the history.
        intent = openFromHistory(main);
        // This second board is tracked through activity only; controller keeps the first.
        activity = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();
        await(() -> card(1) != null);
        shadowOf(activity).clickMenuItem(R.id.menu_delete_game);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> activity.isFinishing());
        shadowOf(main).receiveResult(intent, android.app.Activity.RESULT_CANCELED, null);
        long deleted = intent.getLongExtra("GAME_ID", -1);
        // Passes once no history item has an adapter id equal to the deleted GAME_ID.
        await(() -> {
            RecyclerView history = main.findViewById(R.id.game_history_recycler_view);
            for (int i = 0; i < history.getAdapter().getItemCount(); i++) if (history.getAdapter().getItemId(i) == deleted) return false;
            return true;
        });
    }

    /** Taps a quick button on a card and commits it with the check; waits for the new total. */
    private void commitRound(int position, String button, String total) throws Exception {
        // Taps the first visible view on the card with that exact label, then the check, and waits
        // until the card's total reads the expected text.
        click(withText(card(position).itemView, button));
        click(card(position).itemView.findViewById(R.id.check_button));
        await(() -> total.equals(text(card(position), R.id.team_score)));
    }

    private static int storedPlayerCount(Game game) throws Exception {
        // Reads the stored game row by getId on a fresh service, apart from the screen's own
        // state; getId is a different value from the getGameId sent as the extra.
        return new GameServiceImpl(Schedulers.io()).getDao().get(game.getId()).getPlayerCount();
    }

    /** Opens the game chart from the menu and gives the names of its lines. */
    private String gameChartLines() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_game_chart);
        // Lets the menu's fragment transaction commit so the "game_chart" tag can be found.
        ShadowLooper.idleMainLooper();
        com.github.mikephil.charting.charts.LineChart lines = activity.getSupportFragmentManager()
                .findFragmentByTag("game_chart").requireView().findViewById(R.id.game_line_chart);
        // Chart data is filled in after the fragment shows, so it is polled until present.
        await(() -> lines.getData() != null);
        List<String> names = new ArrayList<>();
        lines.getData().getDataSets().forEach(line -> names.add(line.getLabel()));
        // Labels in the chart's data-set order, e.g. "[Ann, Bob]".
        return names.toString();
    }

    private static Intent openFromHistory(GameManagementActivity main) throws Exception {
        AtomicReference<View> cell = new AtomicReference<>();
        await(() -> {
            // Lays the main window out again on every poll, because the history list only creates
            // its cells during layout.
            layout(main.getWindow().getDecorView());
            cell.set(main.findViewById(R.id.history_cell));
            return cell.get() != null && cell.get().isShown();
        });
        click(cell.get());
        // The click only records the launch, so the intent is taken from the shadow and checked to
        // target the board.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ---- helpers ----

    private Game createGame(int buttonsValue, String... names) throws Exception {
        NewGamePresenterImpl creator = new NewGamePresenterImpl();
        // Injects the presenter from the app's graph so its create-game use case stores the game
        // the same way the app does.
        AbstractScoreApp.GRAPH_HOLDER.getGraph().inject(creator);
        Game game = new Game();
        // getGameId is the value later sent as the GAME_ID extra.
        game.setGameId(System.currentTimeMillis());
        game.setCreationDate(new Date());
        game.setName("Friday");
        game.setPlayerCount(names.length);
        game.setButtonsValue(buttonsValue);
        List<GamePlayer> players = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            GamePlayer player = new GamePlayer();
            player.setName(names[i]);
            player.setPosition(i);
            // The color comes from PlayerColor at the player's index, so names must not outnumber
            // PlayerColor values or the lookup throws.
            player.setPlayerColor(ContextCompat.getColor(RuntimeEnvironment.getApplication(), PlayerColor.values()[i].getColorRes()));
            players.add(player);
        }
        AtomicReference<Game> created = new AtomicReference<>();
        creator.createGameUseCase.executeWith(new GameWithPlayersParams(game, players), new DisposableSingleObserver<Game>() {
            @Override public void onSuccess(Game result) { created.set(result); }
            // Any failure in the use case is thrown again as an AssertionError.
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
        });
        // Returns the game the use case handed back, not the one built here.
        await(() -> created.get() != null);
        return created.get();
    }

    private void open(Game game, ButtonSet buttons) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreBoardActivity.class)
                .putExtra("GAME_ID", game.getGameId()).putExtra("BUTTON_VALUES_VERSION", buttons);
        controller = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup();
        activity = controller.get();
        // Waits until the last player's card is bound, so every card lookup afterwards finds a
        // holder.
        await(() -> card(game.getPlayerCount() - 1) != null);
    }

    private RecyclerView board() {
        return activity.findViewById(R.id.team_recycler_view);
    }

    /**
     * Idles and lays the window out on every call so the holder matches the latest adapter data;
     * it gives null for a position with no laid-out holder.
     */
    private PlayerScoreCard card(int position) {
        ShadowLooper.idleMainLooper();
        layout(activity.getWindow().getDecorView());
        return (PlayerScoreCard) board().findViewHolderForAdapterPosition(position);
    }

    private String scores(int position) {
        // Finds the player at that adapter position and lists that player's stored round scores in
        // the order the DAO returns them, e.g. "[6, 1]".
        GamePlayer player = ((ScoreBoardAdapter) board().getAdapter()).getItems().get(position);
        List<Integer> scores = new ArrayList<>();
        for (Round round : card(position).getRoundDao().findRounds(player, 1, null)) scores.add(round.getScore());
        return scores.toString();
    }

    private static String text(PlayerScoreCard card, int id) {
        return ((TextView) card.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Joins the texts of both history strips, so the result does not depend on which strip the
     * layout uses.
     */
    private static String historyTexts(PlayerScoreCard card) {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.horizontal_score_history, R.id.vertical_score_history}) {
            ViewGroup strip = card.itemView.findViewById(id);
            for (int i = 0; i < strip.getChildCount(); i++) texts.append(((TextView) strip.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    private static View withText(View root, String text) {
        // Depth-first search that returns the first shown TextView whose text equals the label
        // exactly; hidden views are skipped, and the result is null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dots shown on the first three dice, e.g. "666". */
    private static String faces(DiceActivity dice) {
        // A face is the count of visible children in each die view, giving one digit per die for
        // the first three.
        StringBuilder faces = new StringBuilder();
        for (int id : new int[]{R.id.first_dice, R.id.second_dice, R.id.third_dice}) {
            ViewGroup die = dice.findViewById(id);
            int dots = 0;
            for (int i = 0; i < die.getChildCount(); i++) if (die.getChildAt(i).getVisibility() == View.VISIBLE) dots++;
            faces.append(dots);
        }
        return faces.toString();
    }

    private static Dialog latestDialog() {
        // Idles first so a dialog whose show is still queued is counted; fails the test if no
        // dialog exists.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static void layout(View root) {
        // 1080x1920 px equals 360x640 dp at xxhdpi (3x), the screen set in @Config.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void click(View view) {
        assertNotNull(view);
        // performClick must return true, meaning a click listener handled the tap; the looper is
        // then idled so its effects run.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void await(Callable<Boolean> check) throws Exception {
        // Up to 250 polls with 20 ms sleeps, about five seconds of wall time. The real sleeps give
        // io-thread work time to finish, and the looper idles run its main-thread callbacks; the
        // test fails with "timed out" if the check never passes.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(check.call())) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
