package net.weltanex.belotescore.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.weltanex.belotescore.AbstractScoreApp;
import net.weltanex.belotescore.adapter.PlayerSearchAdapter;
import net.weltanex.belotescore.buttons.ButtonSet;
import net.weltanex.belotescore.buttons.PlayerRetrieval;
import net.weltanex.belotescore.dao.GameSessionDao;
import net.weltanex.belotescore.dao.RoundQueryDao;
import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.dialog.DialogPresenter;
import net.weltanex.belotescore.interactor.base.UseCase;
import net.weltanex.belotescore.service.ButtonValuesServiceImpl;
import net.weltanex.belotescore.service.GameServiceImpl;
import net.weltanex.belotescore.service.RoundServiceImpl;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardPresenterImpl;
import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryPresenter;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryView;
import net.weltanex.belotescore.ui.fragment.newgame.NewGamePresenterImpl;
import net.weltanex.belotescore.ui.fragment.settings.ButtonsCustomizationDialogFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The game data jobs through the use cases that the app's own graph builds (ScoreApp from the manifest), handed to the
 * presenters, views and dialogs that run them, on the real DatabaseHelper. Results are checked with the graph's DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDataJobsTest {

    // Filled the way RepositoryModule's services are: their constructor injects the graph's DAO.
    private final GameSessionDao games = new GameServiceImpl(Schedulers.io()).getDao();
    private final RoundQueryDao rounds = new RoundServiceImpl(Schedulers.io()).getDao();
    // ActivityModule2 builds the scoreboard's presenter with new; its constructor injects the use cases.
    private final ScoreBoardPresenterImpl scoreBoard = new ScoreBoardPresenterImpl();

    /** Runs a use case as the app does and waits, bounded, for its result on the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(UseCase useCase, Object parameter) {
        TestObserver<T> observer = new TestObserver<>();
        useCase.executeWith(parameter, observer);
        waitFor(() -> {
            try {
                return observer.await(5, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return observer.assertNoErrors().values().get(0);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    /** A new game as the new-game form builds it, created by NewGamePresenterImpl's use case. */
    private static Game createGame(String name, long created, String... playerNames) {
        Game game = new Game();
        game.setGameId(System.currentTimeMillis());
        game.setCreationDate(new Date(created));
        game.setName(name);
        game.setPlayerCount(playerNames.length);
        List<GamePlayer> players = new ArrayList<>();
        for (String playerName : playerNames) {
            GamePlayer gamePlayer = new GamePlayer();
            gamePlayer.setName(playerName);
            gamePlayer.setPosition(players.size());
            players.add(gamePlayer);
        }
        return run(new NewGamePresenterImpl().getCreateGameUseCase(), new GameWithPlayersParams(game, players));
    }

    private List<GamePlayer> players(Game game) {
        return run(scoreBoard.getFindGamePlayersUseCase(), game.getGameId());
    }

    private static List<String> names(List<GamePlayer> players) {
        List<String> names = new ArrayList<>();
        for (GamePlayer p : players) names.add(p.getPlayer().getPlayerName() + "@" + p.getPosition() + "=" + p.getTotal());
        Collections.sort(names); // the players of a new game are stored in no set order
        return names;
    }

    private GamePlayer addRound(Game game, GamePlayer gamePlayer, int score) {
        Round round = new Round();
        round.setGame(game);
        round.setPlayer(gamePlayer.getPlayer());
        round.setCreationDate(new Date());
        round.setScore(score);
        return run(scoreBoard.getAddRoundToGamePlayerUseCase(), new RoundParams(round, game, gamePlayer));
    }

    @Test
    public void createsAGameWithItsPlayers() throws Exception {
        Game game = createGame("Friday", 1000L, "Ann", "Bob");

        assertEquals("Friday", game.getName());
        assertEquals(Arrays.asList("Ann@0=0", "Bob@1=0"), names(games.findGamePlayersByGameId(game.getGameId())));
        assertEquals(2, games.get(game.getId()).getPlayerCount());
    }

    @Test
    public void addedRoundsReadBackAsTotals() throws Exception {
        Game game = createGame("g", 1000L, "Ann", "Bob");
        GamePlayer ann = players(game).get(0);
        addRound(game, ann, 20);
        addRound(game, ann, 15);

        assertEquals(Arrays.asList("Ann@0=35", "Bob@1=0"), names(players(game)));
        assertEquals(2, players(game).get(0).getRoundCount());
        assertEquals(35, Round.Companion.sumScores(rounds.findRounds(ann, 1, null)));
    }

    @Test
    public void addsAPlayerToAGame() throws Exception {
        Game game = createGame("g", 1000L, "Ann");
        GamePlayer cid = run(scoreBoard.getAddPlayerToGameUseCase(), new GamePlayerParams("Cid", 0xFF00FF00, game, players(game)));

        assertEquals(Integer.valueOf(0xFF00FF00), cid.getPlayerColor());
        assertEquals(Arrays.asList("Ann@0=0", "Cid@1=0"), names(games.findGamePlayersByGameId(game.getGameId())));
        assertEquals(2, games.get(game.getId()).getPlayerCount());
    }

    @Test
    public void removesPlayersFromAGame() throws Exception {
        Game game = createGame("g", 1000L, "Ann", "Bob", "Cid");
        List<GamePlayer> players = players(game);
        run(scoreBoard.getRemovePlayerFromGameUseCase(), new GamePlayersToDeleteParams(game, players.subList(1, 2)));

        assertEquals(Arrays.asList("Ann@0=0", "Cid@2=0"), names(games.findGamePlayersByGameId(game.getGameId())));
        assertEquals(2, games.get(game.getId()).getPlayerCount());
    }

    @Test
    public void resettingAGameKeepsTheOtherGamesRounds() throws Exception {
        Game first = createGame("first", 1000L, "Ann", "Bob");
        Game second = createGame("second", 2000L, "Ann");
        addRound(first, players(first).get(0), 7);
        addRound(first, players(first).get(1), 3);
        GamePlayer annInSecond = addRound(second, players(second).get(0), 9);

        run(scoreBoard.getResetGameUseCase(), players(first));

        assertEquals(Arrays.asList("Ann@0=0", "Bob@1=0"), names(players(first)));
        assertEquals(0, rounds.findRounds(players(first).get(0), 1, null).size());
        assertEquals(Arrays.asList("Ann@0=9"), names(players(second)));
        assertEquals(1, rounds.findRounds(annInSecond, 1, null).size());
    }

    /** The history list's view, as GameHistoryFragment is to its presenter. */
    private static final class HistoryView implements GameHistoryView {
        List<Game> shown;
        Integer deleted;

        @Override public void onGameSelected(Game game) { }
        @Override public void showGames(List<Game> list, boolean scrollToTop) { shown = list; }
        @Override public DialogPresenter getProgressCallback() { return null; }
        @Override public void onGameDeleted(int gameId) { deleted = gameId; }
        @Override public Lifecycle getLifecycle() { return new LifecycleRegistry(this); }
    }

    @Test
    public void listsRecentGamesNewestFirstAndDeletesOne() throws Exception {
        Game older = createGame("older", 1000L, "Ann");
        Game newer = createGame("newer", 2000L, "Bob");
        GameHistoryFragment fragment = new GameHistoryFragment();
        AbstractScoreApp.GRAPH_HOLDER.getGraph().inject(fragment);
        GameHistoryPresenter presenter = fragment.presenter;
        HistoryView view = new HistoryView();
        presenter.create(view);

        presenter.loadGames(true);
        waitFor(() -> view.shown != null);
        assertEquals(Arrays.asList("newer", "older"), Arrays.asList(view.shown.get(0).getName(), view.shown.get(1).getName()));

        presenter.deleteGame(older);
        waitFor(() -> view.deleted != null);
        assertEquals(older.getId(), view.deleted);
        assertNull(games.get(older.getId()));
        assertEquals(1, games.findRecentGames(128).size());
        assertNotNull(games.get(newer.getId()));
    }

    @Test
    public void findsPlayersByATypedPrefixAndNoneForAnEmptyName() {
        createGame("g", 1000L, "Anna", "Andre", "Dan", "Bob");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickyHintAutoCompleteTextView field = new StickyHintAutoCompleteTextView(activity);
        field.setPlayerNamesToExclude(() -> Arrays.asList("Andre"));
        PlayerSearchAdapter suggestions = (PlayerSearchAdapter) field.getAdapter();

        field.setText("a");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // past the field's 128 ms pause
        waitFor(() -> !suggestions.getItems().isEmpty());
        List<String> found = new ArrayList<>();
        for (PlayerRetrieval p : suggestions.getItems()) found.add(p.getPlayer().getPlayerName());
        assertEquals(Arrays.asList("Anna"), found);

        // The use case answers an empty name with every player (the players list relies on it);
        // the field asks nothing for an empty text and shows no suggestion.
        field.setText("");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(suggestions.getItems().isEmpty());
    }

    private static String sets(List<ButtonValues> rows) {
        StringBuilder s = new StringBuilder();
        for (ButtonValues b : rows) s.append(b.getId()).append(':').append(b.getButtonValues()).append(':').append(b.getActive()).append(' ');
        return s.toString();
    }

    @Test
    public void buttonValueSetsAreAddedModifiedAndRemoved() throws Exception {
        ButtonsCustomizationDialogFragmentCompat dialog = new ButtonsCustomizationDialogFragmentCompat();
        AbstractScoreApp.GRAPH_HOLDER.getGraph().inject(dialog);
        // listed by input method, then id: the seeded presets, the user's sets, then the manual-input set -1
        String presets = "0:-10,-5,-1,1,5,10:1 1:5,2,1,10,20,50:1 ", manual = "-1::1 ";
        assertEquals(presets + manual, sets(run(dialog.getButtonsValuesUseCase, -1)));

        // as the customization view hands them on: a new set, then the listed set with new values
        ButtonValues added = run(dialog.addButtonsValuesUseCase, new ButtonValues(new ButtonSet(-1, new Integer[]{-3, -2, -1, 1, 2, 3}, 0, false)));
        int id = added.getId();
        assertEquals(presets + id + ":-3,-2,-1,1,2,3:1 " + manual, sets(run(dialog.getButtonsValuesUseCase, -1)));

        ButtonSet listed = new ButtonSet(id, new Integer[]{-30, -20, -10, 10, 20, 30}, 0, true);
        run(dialog.modifyButtonsValuesUseCase, new ButtonValues(listed));
        assertEquals(presets + id + ":-30,-20,-10,10,20,30:1 " + manual, sets(run(dialog.getButtonsValuesUseCase, -1)));

        // removing (ResetButtonValuesUseCase) only marks the row inactive
        run(dialog.removeButtonsValuesUseCase, new ButtonValues(listed));
        assertEquals(presets + id + ":-30,-20,-10,10,20,30:0 " + manual,
                sets(new ButtonValuesServiceImpl(Schedulers.io()).getDao().findButtonValues(-1)));
    }
}
