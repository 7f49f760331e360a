/*
 * Drives the main screen, GameManagementActivity, under Robolectric by clicking and typing into
 * its real views, then checks the outcome in the same database through DatabaseHelper and the
 * DAOs. startApp runs the splash activity and builds the main activity from the intent it started.
 * click, tap and type drain the main looper afterwards, and waitFor polls with real sleeps for up
 * to five seconds where work finishes off the main thread. Views are found by walking the visible
 * view tree from the activity's decor view, or from topWindow, the newest window, where dialogs
 * and popups appear. saveGame seeds games straight through the DAOs before the app starts.
 */
package net.weltanex.belotescore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.weltanex.belotescore.adapter.PlayerSearchAdapter;
import net.weltanex.belotescore.common.model.PlayerColor;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDaoImpl;
import net.weltanex.belotescore.dao.PlayerDaoImpl;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.activity.SplashActivity;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.playerstatistics.PlayerStatisticsActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import net.weltanex.belotescore.ui.custom.timerange.TimeRange;
import net.weltanex.universalscoretracker.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's jobs (new game, name suggestions, history, players) driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /**
     * Robolectric's application; also the source of resolved colours in the colour check.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One helper per test instance, used to seed data and to read back what the screens saved.
     */
    private final DatabaseHelper db = new DatabaseHelper(context);
    /**
     * Set by startApp; the recreate test replaces both controller and activity.
     */
    private ActivityController<GameManagementActivity> controller;
    private GameManagementActivity activity;

    @After
    public void closeDb() {
        // Runs after each test so the next test instance opens its own helper.
        db.close();
    }

    @Test
    public void newGameIsCreatedWithItsPlayersAndOpensTheScoreboard() throws Exception {
        startApp();
        // "3" picks three teams, and choosing manual input here goes with the game later being
        // stored with buttons value -1.
        click(withText(root(), "3"));
        click(byId(root(), R.id.input_manual).get(0));
        ((TextView) byId(root(), R.id.game_name).get(0)).setText("Friday");
        click(withText(root(), "Next"));

        // One name field per team, each pre-filled with a default such as "Player 1".
        List<View> names = byId(root(), R.id.team_name);
        assertEquals(3, names.size());
        assertEquals("Player 1", ((TextView) names.get(0)).getText().toString());
        // type focuses each field first, which clears the default name before the new text goes
        // in.
        type(names.get(0), "Ann");
        type(names.get(1), "Bob");
        type(names.get(2), "Cid");
        // colour of the second team from the picker
        click(byId(root(), R.id.team_color).get(1));
        RecyclerView colors = (RecyclerView) byClass(topWindow(), RecyclerView.class);
        assertEquals(PlayerColor.values().length, colors.getAdapter().getItemCount());
        // The child at index 5 is picked; the stored colour of position 1 is later compared with
        // PlayerColor.values()[5].
        click(colors.getChildAt(5));

        click(withText(root(), "Start a new game"));
        // Game creation does not finish within the click, so this polls until the scoreboard start
        // is recorded.
        Intent board = waitForStarted();
        assertEquals(ScoreBoardActivity.class.getName(), board.getComponent().getClassName());
        // a progress dialog showed while the game was made
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> byClass(d.getWindow().getDecorView(), ProgressBar.class) != null));
        List<Game> games = new GameSessionDaoImpl(db).findRecentGames(128);
        assertEquals(1, games.size());
        Game game = games.get(0);
        // The scoreboard receives the new game's id in the GAME_ID extra; -1 would mean it is
        // missing.
        assertEquals(game.getGameId(), (Long) board.getLongExtra("GAME_ID", -1));
        assertEquals("Friday", game.getName());
        assertEquals(3, game.getPlayerCount());
        assertEquals(-1, game.getButtonsValue());
        // Each entry reads "position:name total", sorted; all totals start at 0.
        assertEquals("[0:Ann 0, 1:Bob 0, 2:Cid 0]", players(game));
        for (GamePlayer p : new GameSessionDaoImpl(db).findGamePlayersByGameId(game.getGameId())) {
            // The colour is stored as a resolved colour int, not as the resource id, so the
            // resource is resolved for the comparison.
            if (p.getPosition() == 1) assertEquals((Integer) ContextCompat.getColor(context, PlayerColor.values()[5].getColorRes()), p.getPlayerColor());
        }
    }

    @Test
    public void aColourPickerRecreatedByTheSystemCloses() throws Exception {
        startApp();
        click(withText(root(), "2"));
        click(withText(root(), "Next"));
        click(byId(root(), R.id.team_color).get(1));
        // The colour picker fragment is tagged "color_picker" while it is open.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("color_picker"));
        // recreate rebuilds the activity the way the system does, for example on rotation, and
        // returns the new instance.
        activity = controller.recreate().get();
        // Lets the new activity's pending main-thread work run before the fragment is checked.
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("color_picker"));
    }

    @Test
    public void emptyOrDuplicateNamesAreRefused() throws Exception {
        startApp();
        // ten teams from the "more" counts
        click(withText(root(), "more"));
        click(withText(topWindow(), "10"));
        assertNotNull(byClass(root(), SelectionButton.class, "10"));
        click(withText(root(), "Next"));
        List<View> names = byId(root(), R.id.team_name);
        assertEquals(10, ((RecyclerView) byId(root(), R.id.team_name_choice_recycler_view).get(0)).getAdapter().getItemCount());
        View start = withText(root(), "Start a new game");
        // The ten default names are all different, so start is enabled before any typing.
        assertTrue(start.isEnabled());

        type(names.get(0), "Ann");
        type(names.get(1), "Ann");
        // Two rows named "Ann" disable start.
        assertFalse(start.isEnabled());
        // A name of spaces alone also disables start.
        type(names.get(1), "  ");
        assertFalse(start.isEnabled());
        // tap, not click, because click asserts the view is enabled; a disabled button receives
        // the touch but does nothing, so no game is saved.
        tap(start);
        assertEquals(0, new GameSessionDaoImpl(db).findRecentGames(128).size());
        type(names.get(1), "Bob");
        assertTrue(start.isEnabled());
    }

    @Test
    public void aKnownPlayerIsSuggestedForATypedPrefix() throws Exception {
        // Three known players exist before the app starts, two of them matching the prefix "Al".
        PlayerDaoImpl players = new PlayerDaoImpl(db);
        players.findOrCreate("Alice");
        players.findOrCreate("Alfred");
        players.findOrCreate("Bob");
        startApp();
        click(withText(root(), "2"));
        click(withText(root(), "Next"));
        List<View> names = byId(root(), R.id.team_name);
        type(names.get(0), "Alfred");
        type(names.get(1), "Al");
        // Advances the main looper clock 200 ms so delayed work from typing can run; the results
        // may still arrive later, hence waitFor.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        PlayerSearchAdapter suggestions = (PlayerSearchAdapter) ((AutoCompleteTextView) names.get(1)).getAdapter();
        waitFor(() -> suggestions.getCount() > 0);
        // the name typed in the other row is left out
        assertEquals(1, suggestions.getCount());
        assertEquals("Alice", suggestions.getItem(0).getPlayer().getPlayerName());
        // an emptied field asks for nothing and shows no suggestion
        type(names.get(1), "");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(0, suggestions.getCount());
    }

    @Test
    public void historyListsOpensReplaysAndDeletesGames() throws Exception {
        // Old at 1000 ms and New at 2000 ms, so the history shows New first.
        saveGame("Old", 1000L, "Ann", 10, "Bob", 20);
        Game newer = saveGame("New", 2000L, "Cid", 5, "Dan", 7);
        startApp();
        click(byId(root(), R.id.menu_history).get(0));
        RecyclerView list = (RecyclerView) byId(root(), R.id.game_history_recycler_view).get(0);
        waitFor(() -> list.getChildCount() == 2);
        // The list prints as "[" plus texts joined by ", ", so the game-name view reads " | New",
        // followed by each player's name and score in row order.
        assertEquals("[ | New, Cid, 5, Dan, 7]", texts(row(list, 0), R.id.game_name, R.id.player_name, R.id.player_score));
        assertEquals("[ | Old, Ann, 10, Bob, 20]", texts(row(list, 1), R.id.game_name, R.id.player_name, R.id.player_score));

        // Tapping the cell opens that game, identified by its GAME_ID extra.
        click(byId(row(list, 0), R.id.history_cell).get(0));
        assertEquals((Long) newer.getGameId(), (Long) waitForStarted().getLongExtra("GAME_ID", -1));

        // The row's "more" menu opens in a new window; replaying makes a copy and opens it.
        click(byId(row(list, 0), R.id.more).get(0));
        click(withText(topWindow(), "Replay this game"));
        long copyId = waitForStarted().getLongExtra("GAME_ID", -1);
        // The copy is the newest game, so it is first in the recent list.
        Game copy = new GameSessionDaoImpl(db).findRecentGames(128).get(0);
        assertEquals((Long) copyId, copy.getGameId());
        assertEquals("New", copy.getName());
        // The copy keeps the name and both players at their positions, with totals back to 0 (Cid
        // had 5).
        assertEquals("[0:Cid 0, 1:Dan 0]", players(copy));

        // Row 1 holds Old here: after its deletion the waits below expect only the copy and the
        // original New to remain.
        click(byId(row(list, 1), R.id.more).get(0));
        click(withText(topWindow(), "Delete this game"));
        click(withText(topWindow(), "Yes"));
        // Polls until the reloaded list shows two rows, both named New.
        waitFor(() -> list.getChildCount() == 2 && (texts(row(list, 0), R.id.game_name) + texts(row(list, 1), R.id.game_name)).equals("[ | New][ | New]"));
        assertEquals(2, new GameSessionDaoImpl(db).findRecentGames(128).size());

        // The players tab counts only the games that are left.
        click(byId(root(), R.id.menu_players).get(0));
        RecyclerView players = (RecyclerView) byId(root(), R.id.players_recycler_view).get(0);
        // Four players exist (Ann, Bob, Cid, Dan); at least three laid-out rows are enough for the
        // checks.
        waitFor(() -> players.getChildCount() >= 3);
        // Ann's only game was deleted, so she is listed with 0 games; Cid counts the original New
        // and its copy.
        assertTrue(texts(players, R.id.team_name, R.id.player_indicator_1).contains("Ann, 0 games"));
        assertTrue(texts(players, R.id.team_name, R.id.player_indicator_1).contains("Cid, 2 games"));
    }

    @Test
    public void playersAreListedWithGameCountsAndOpenTheirStatistics() throws Exception {
        saveGame("One", 1000L, "Ann", 1, "Bob", 2);
        saveGame("Two", 2000L, "Ann", 3);
        startApp();
        click(byId(root(), R.id.menu_players).get(0));
        RecyclerView list = (RecyclerView) byId(root(), R.id.players_recycler_view).get(0);
        waitFor(() -> list.getChildCount() == 2);
        // The count text uses the plural for 2 and the singular for 1.
        assertTrue(texts(list, R.id.team_name, R.id.player_indicator_1).contains("Ann, 2 games"));
        assertTrue(texts(list, R.id.team_name, R.id.player_indicator_1).contains("Bob, 1 game"));

        // Climbs from the name text to the row view cell_player_main, which is the view that
        // handles the click.
        View annRow = withText(list, "Ann");
        while (annRow.getId() != R.id.cell_player_main) annRow = (View) annRow.getParent();
        click(annRow);
        // The statistics screen is started for a result; Robolectric only records the start, so
        // the test builds that activity from the recorded intent.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PlayerStatisticsActivity.class.getName(), opened.intent.getComponent().getClassName());
        ActivityController<PlayerStatisticsActivity> stats = Robolectric.buildActivity(PlayerStatisticsActivity.class, opened.intent).setup();
        Activity statsActivity = stats.get();
        View header = statsActivity.findViewById(R.id.player_details_container);
        assertEquals("Ann", ((TextView) header.findViewById(R.id.team_name)).getText().toString());
        assertNotNull(statsActivity.findViewById(R.id.tabs));
        // The second indicator in the header must show some text for Ann.
        assertTrue(((TextView) header.findViewById(R.id.player_indicator_2)).getText().length() > 0);
        click(statsActivity.findViewById(R.id.filter));
        // The filter opens a window listing time ranges; the "last 7 days" label is picked there.
        click(withText(topWindow(), context.getString(TimeRange.LAST_7_DAYS.getLabelRes())));

        // a game played meanwhile shows once the statistics screen is left
        saveGame("Three", 3000L, "Cid", 4);
        statsActivity.onBackPressed();
        assertTrue(statsActivity.isFinishing());
        // Hands the statistics result to the main activity, as the system would on return, which
        // makes the player list reload to three players.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(statsActivity).getResultCode(), shadowOf(statsActivity).getResultIntent());
        waitFor(() -> list.getChildCount() == 3);
    }

    // ---- helpers ----

    private void startApp() {
        // Registers the process lifecycle initializer under its provider authority, so
        // ProcessLifecycleOwner is set up as in a running app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
        // The splash screen starts the main screen; the test reads that intent and builds the main
        // activity from it, extras included.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(GameManagementActivity.class, main).setup();
        activity = controller.get();
        idle();
    }

    /**
     * namesAndTotals alternates a name and an Integer total, so ("Ann", 10, "Bob", 20) gives two
     * players at positions 0 and 1 with totals 10 and 20 and a player count of 2. No rounds are
     * written, and a value in the wrong slot fails its cast.
     */
    private Game saveGame(String name, long date, Object... namesAndTotals) throws Exception {
        GameSessionDaoImpl games = new GameSessionDaoImpl(db);
        Game game = new Game();
        game.setName(name);
        game.setCreationDate(new Date(date));
        game.setPlayerCount(namesAndTotals.length / 2);
        games.create(game);
        for (int i = 0; i < namesAndTotals.length; i += 2) {
            GamePlayer player = new GamePlayer();
            player.setGame(game);
            player.setPosition(i / 2);
            player.setPlayer(new PlayerDaoImpl(db).findOrCreate((String) namesAndTotals[i]));
            player.setTotal((Integer) namesAndTotals[i + 1]);
            games.createGamePlayer(player);
        }
        return game;
    }

    /**
     * Lists each game player as "position:name total", sorted as strings so the DAO's order does
     * not matter; that matches position order only while positions stay below 10.
     */
    private String players(Game game) throws Exception {
        List<String> out = new ArrayList<>();
        for (GamePlayer p : new GameSessionDaoImpl(db).findGamePlayersByGameId(game.getGameId())) {
            out.add(p.getPosition() + ":" + p.getPlayer().getPlayerName() + " " + p.getTotal());
        }
        java.util.Collections.sort(out);
        return out.toString();
    }

    private static View row(RecyclerView list, int position) {
        // The row must be laid out: the view holder is null for a position that is not bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent waitForStarted() {
        // peek leaves the recorded start in place; the get below consumes it, so the next call
        // waits for the next start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /** The newest window: a dialog or popup when one is open. */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return roots.get(roots.size() - 1);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks the condition first, then up to 5000 ms of wall-clock time: each pass sleeps 20 ms so
     * background threads can finish, then drains the main looper so their posted results reach the
     * views; on expiry it fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /**
     * A row in a ListView, as in dialogs, is clicked through the list's item click with its
     * position and id; any other view must be enabled and must have a click handler, or
     * performClick returns false and the test fails.
     */
    private static void click(View view) {
        assertNotNull(view);
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            assertTrue(view.isEnabled());
            assertTrue(view.performClick());
        }
        idle();
    }

    /** A finger's tap: a disabled view takes it without acting. */
    private static void tap(View view) {
        // Sends a down and then an up event at (1, 1) with time 0, so the view's own touch
        // handling decides what happens.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        idle();
    }

    /** Focuses the field (which clears its default name) and types the text. */
    private static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
        idle();
    }

    /**
     * Depth-first, parent before children; a view that is not VISIBLE is skipped with its whole
     * subtree.
     */
    private static void collect(View view, Predicate<View> match, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, out);
        }
    }

    private static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id, out);
        return out;
    }

    /**
     * Returns the first match in tree order, or null. When a text is given, the class must be a
     * TextView type, because the match casts the view to read its text.
     */
    private static View byClass(View root, Class<?> type, String... text) {
        List<View> out = new ArrayList<>();
        collect(root, v -> type.isInstance(v) && (text.length == 0 || text[0].contentEquals(((TextView) v).getText())), out);
        return out.isEmpty() ? null : out.get(0);
    }

    /** The list item (the view whose parent is a list) holding the text, or the text view itself. */
    private static View withText(View root, String text) {
        List<View> out = new ArrayList<>();
        // The text must match exactly.
        collect(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
        if (out.isEmpty()) return null;
        View view = out.get(0);
        // Climbs from the text view; the first ancestor whose parent is a ListView is returned, so
        // click treats it as a list item.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof ListView) return v;
        }
        return view;
    }

    /**
     * Texts come in tree order, not in the order of the ids given; a history row gives "[ | New,
     * Cid, 5, Dan, 7]".
     */
    private static String texts(View root, int... ids) {
        List<String> out = new ArrayList<>();
        List<View> views = new ArrayList<>();
        collect(root, v -> {
            for (int id : ids) if (v.getId() == id) return true;
            return false;
        }, views);
        for (View v : views) out.add(((TextView) v).getText().toString());
        return out.toString();
    }
}
