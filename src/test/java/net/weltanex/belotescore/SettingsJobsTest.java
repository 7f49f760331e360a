/*
 * Robolectric tests that open the settings fragment from the main screen's drawer and drive it as
 * a user would. They toggle a preference and check that the dice screen reads it, choose dark mode
 * and check that it survives a fresh application start, and add, edit and remove a button value
 * set, checking what the new-game form and the edit-game screen offer. Helpers find rows by their
 * visible text and lay out the window before and after each click, because rows only exist as
 * laid-out children. Each test starts from openSettings, which leaves the settings fragment in the
 * container.
 */
package net.weltanex.belotescore;

import static net.weltanex.belotescore.TimerJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.dao.ButtonValuesDaoImpl;
import net.weltanex.belotescore.dao.DatabaseHelper;
import net.weltanex.belotescore.dao.GameSessionDaoImpl;
import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity;
import net.weltanex.belotescore.ui.activity.dice.DiceActivity;
import net.weltanex.belotescore.ui.custom.ButtonValuesSpinner;
import net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment;
import net.weltanex.universalscoretracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings reached from the main screen's drawer: preferences, dark mode and the button
 * value sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class SettingsJobsTest {

    private ScoreApp app;
    private GameManagementActivity activity;
    private SharedPreferences preferences;

    /**
     * Runs before each test, so every test begins on the settings fragment of a freshly built main
     * screen.
     */
    @Before
    public void openSettings() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
        app = (ScoreApp) RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        activity = Robolectric.buildActivity(GameManagementActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The drawer's list is the RecyclerView backed by a FastAdapter; clicking its settings row
        // must replace the container's fragment.
        clickRowShowing(drawerList(activity.getWindow().getDecorView()), R.string.menu_settings);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScorePreferenceFragment);
    }

    /**
     * Collects visible, non-empty texts depth-first into the given list and returns that same
     * list, so callers can pass a new one inline.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    private static RecyclerView drawerList(View view) {
        // The first such list found depth-first wins; the search returns null when the tree holds
        // none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.mikepenz.fastadapter.FastAdapter) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition keeps leaves from being treated as groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = drawerList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void layOut() {
        layOut(activity.getWindow().getDecorView());
    }

    /** Lays out the window that shows the view, as its next frame does. */
    private static void layOut(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        // A 3000-pixel height lets the list bind every settings row, since a RecyclerView only
        // creates children for the space it is given.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
    }

    /** Clicks the row of a list that shows the given text, as a finger does. */
    private void clickRowShowing(RecyclerView list, int textRes) {
        layOut();
        String text = app.getString(textRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when any of its visible texts equals the string, so either a title or
            // a summary can select it; the first match wins.
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                list.getChildAt(i).performClick();
                layOut();
                return;
            }
        }
        // Lists every text the list shows, to tell why the lookup failed.
        throw new AssertionError("no row " + text + " in " + texts(list, new ArrayList<>()));
    }

    private RecyclerView settingsList() {
        return ((ScorePreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getListView();
    }

    /**
     * Idling first lets a pending fragment transaction commit, so a dialog that a click has just
     * requested is found by its tag.
     */
    private Dialog dialogOf(String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getDialog();
    }

    @Test
    public void aPreferenceIsShownStoredAndReadByItsReader() {
        List<String> shown = texts(settingsList(), new ArrayList<>());
        for (int title : new int[]{R.string.dark_mode, R.string.screen_on, R.string.mute_timer, R.string.games_history,
                R.string.leaving_warning, R.string.game_warning, R.string.button_values}) {
            assertTrue(shown.toString(), shown.contains(app.getString(title)));
        }
        clickRowShowing(settingsList(), R.string.screen_on);
        // The default passed is true, so reading false proves the click stored an explicit false
        // rather than leaving the key absent.
        assertFalse(preferences.getBoolean(app.getString(R.string.screen_on_key), true));
        // The dice screen reads it: the screen is no longer kept on.
        DiceActivity dice = Robolectric.buildActivity(DiceActivity.class).setup().get();
        // Masking with FLAG_KEEP_SCREEN_ON and getting 0 means the dice window lacks the flag.
        assertEquals(0, dice.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void darkModeIsChosenStoredAndAppliedNowAndAtTheNextStart() {
        clickRowShowing(settingsList(), R.string.dark_mode);
        AlertDialog dialog = (AlertDialog) dialogOf("dark_mode");
        dialog.findViewById(R.id.dark_mode_on).performClick();
        // The positive button confirms the choice selected just before.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ON", preferences.getString(app.getString(R.string.dark_mode_key), null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The default night mode is process-wide static state, so it is reset first; getting
        // MODE_NIGHT_YES back after onCreate proves that start-up reads the stored ON value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private RecyclerView openButtonSets() throws InterruptedException {
        clickRowShowing(settingsList(), R.string.button_values);
        RecyclerView sets = dialogOf("button_values").findViewById(R.id.buttons_values);
        // The list may fill after the dialog shows, so it is polled until it has items, then laid
        // out so its rows exist as children.
        waitFor("the sets are listed", () -> sets.getAdapter().getItemCount() > 0);
        layOut(sets);
        return sets;
    }

    /** Fills the six values of the add/modify dialog and confirms it. */
    private void confirmValues(String... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // values[i] goes to ids[i], from minus_10 to plus_10; passing fewer than six values throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.minus_10, R.id.minus_5, R.id.minus_1, R.id.plus_1, R.id.plus_5, R.id.plus_10};
        for (int i = 0; i < ids.length; i++) ((EditText) dialog.findViewById(ids[i])).setText(values[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Texts of one bound row; index counts laid-out children, not adapter positions.
     */
    private static List<String> row(RecyclerView sets, int index) {
        return texts(sets.getChildAt(index), new ArrayList<>());
    }

    /** Leaves the settings for the home screen and returns the sets its new-game form offers. */
    private List<String> setsOfferedByTheNewGameForm() throws InterruptedException {
        // Back leaves the settings fragment, so the home screen's spinner is laid out and found in
        // the activity's view tree.
        activity.onBackPressed();
        layOut();
        return offered(activity.findViewById(R.id.button_values_spinner));
    }

    /** The sets that the edit-game screen of a game, opened from its scoreboard's menu, offers. */
    private List<String> setsOfferedByTheEditGameScreen() throws Exception {
        // A game is written straight to the database so the scoreboard has a GAME_ID to open; the
        // helper is closed before the activity starts.
        DatabaseHelper helper = new DatabaseHelper(app);
        Game game = new Game();
        game.setName("Belote");
        game.setCreationDate(new Date());
        new GameSessionDaoImpl(helper).create(game);
        helper.close();
        ScoreBoardActivity board = Robolectric.buildActivity(ScoreBoardActivity.class, new Intent(app, ScoreBoardActivity.class)
                .putExtra("GAME_ID", game.getGameId()).putExtra("BUTTON_VALUES_VERSION", ButtonSet.getPresets().get(0))).setup().get();
        // The menu click is retried on every poll until the edit_game fragment exists, since an
        // early click may open nothing.
        waitFor("the edit-game screen opens", () -> shadowOf(board).clickMenuItem(R.id.menu_edit_game)
                && board.getSupportFragmentManager().findFragmentByTag("edit_game") != null);
        ShadowLooper.idleMainLooper();
        return offered(board.getSupportFragmentManager().findFragmentByTag("edit_game").requireView()
                .findViewById(R.id.button_values_spinner));
    }

    private static List<String> offered(ButtonValuesSpinner spinner) throws InterruptedException {
        // Waits for the spinner's adapter to be set and filled before reading it.
        waitFor("the sets are offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        List<String> offered = new ArrayList<>();
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ButtonSet set = (ButtonSet) adapter.getItem(i);
            // Null items are skipped. Arrays.toString prints values without signs, so the set
            // shown as +2 and +50 reads here as [-20, -10, -2, 2, 10, 50].
            if (set != null) offered.add(Arrays.toString(set.getValues()));
        }
        return offered;
    }

    @Test
    public void aButtonSetIsAddedEditedAndRemovedBesideThePresets() throws Exception {
        RecyclerView sets = openButtonSets();
        // There are two rows at first; row 0 shows the first preset's values, with a plus sign on
        // the positive ones.
        assertEquals(2, sets.getChildCount());
        assertEquals(Arrays.asList("-10", "-5", "-1", "+1", "+5", "+10"), row(sets, 0));
        // The presets can be neither edited nor removed.
        assertEquals(View.INVISIBLE, sets.getChildAt(0).findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.INVISIBLE, sets.getChildAt(1).findViewById(R.id.remove_button).getVisibility());

        dialogOf("button_values").findViewById(R.id.add_buttons).performClick();
        // The values are typed unsigned; the list shows the positive ones as +2, +10 and +20.
        confirmValues("-20", "-10", "-2", "2", "10", "20");
        waitFor("the added set is listed", () -> sets.getAdapter().getItemCount() == 3);
        layOut(sets);
        assertEquals(Arrays.asList("-20", "-10", "-2", "+2", "+10", "+20"), row(sets, 2));

        // The edit dialog is prefilled with the set's stored values, so its plus_10 field shows
        // +20 before it is changed to 50.
        sets.getChildAt(2).findViewById(R.id.edit_button).performClick();
        assertEquals("+20", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.plus_10)).getText().toString());
        confirmValues("-20", "-10", "-2", "2", "10", "50");
        // The lambda lays the list out again on each poll, because a changed row is only rebound
        // during layout.
        waitFor("the edited set is listed", () -> { layOut(sets); return row(sets, 2).contains("+50"); });
        dialogOf("button_values").findViewById(R.id.leave).performClick();
        // Both the new-game form and a game's edit-game screen must offer the edited set, read as
        // unsigned values.
        assertTrue(setsOfferedByTheNewGameForm().contains("[-20, -10, -2, 2, 10, 50]"));
        assertTrue(setsOfferedByTheEditGameScreen().contains("[-20, -10, -2, 2, 10, 50]"));

        // The settings are reopened from the drawer, since the checks above left them for the home
        // screen.
        clickRowShowing(drawerList(activity.getWindow().getDecorView()), R.string.menu_settings);
        RecyclerView again = openButtonSets();
        // Row 2 is the edited set; removing it must bring the list back to the two presets.
        again.getChildAt(2).findViewById(R.id.remove_button).performClick();
        waitFor("the removed set leaves the list", () -> again.getAdapter().getItemCount() == 2);
        dialogOf("button_values").findViewById(R.id.leave).performClick();
        List<String> offered = setsOfferedByTheNewGameForm();
        assertFalse(offered.contains("[-20, -10, -2, 2, 10, 50]"));
        // The two presets are still offered after the custom set is removed.
        assertTrue(offered.containsAll(Arrays.asList("[-10, -5, -1, 1, 5, 10]", "[5, 2, 1, 10, 20, 50]")));
    }

    @Test
    public void aSetWithAnEmptyValueShowsTheInputErrorAndChangesNoSet() throws Exception {
        RecyclerView sets = openButtonSets();
        dialogOf("button_values").findViewById(R.id.add_buttons).performClick();
        // The third value is empty, which the dialog must reject with an input-error dialog
        // instead of saving.
        confirmValues("-20", "-10", "", "2", "10", "20");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(texts(error.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.input_error)));
        // The pause and the idle give any wrongly started save time to land, so the counts below
        // would catch it.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, sets.getAdapter().getItemCount());
        DatabaseHelper helper = new DatabaseHelper(app);
        // The stored rows are read straight from the database with findButtonValues(-1), so a save
        // that skipped the list would still be caught.
        List<ButtonValues> stored = new ButtonValuesDaoImpl(helper).findButtonValues(-1);
        helper.close();
        assertEquals(3, stored.size());
    }
}
