/*
 * Builds the app's SQLite database with DatabaseHelper under Robolectric and checks it through the
 * DAO classes built on that helper. Each test calls open() to make a helper, passes the helper
 * field to the other DAOs so they all use one database, and the @After method closes it. saveGame
 * writes a game, its one player and its rounds, and keeps the game-player total and round count in
 * step with the rounds it inserts, so reads can be checked against both. The upgrade test first
 * writes a version 4 database by hand, then opens the helper on it and expects version 10 with the
 * old rows kept.
 */
package net.weltanex.belotescore.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import net.weltanex.belotescore.data.models.ButtonValues;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Round;
import net.weltanex.belotescore.service.DaoInjector;
import net.weltanex.belotescore.service.GameServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database through its own helper and DAOs, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Robolectric's application; it gives the helper its context and the upgrade test its database
     * path.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by open(); it stays null in a test that never opens the database.
     */
    private DatabaseHelper helper;

    @After
    public void close() {
        // The null check covers a test that fails or ends before open() runs.
        if (helper != null) helper.close();
    }

    private DatabaseHelper open() {
        // Tests call this once and hand the same helper field to the other DAOs they build.
        helper = new DatabaseHelper(context);
        return helper;
    }

    /**
     * Runs the query and returns the first column of each row as a string, in cursor order; no
     * rows gives an empty list. The try-with-resources block closes the cursor.
     */
    private static List<String> column(SQLiteDatabase db, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /**
     * Renders each ButtonValues row returned for argument -1 as "id:values:inputMethod " with a
     * trailing space, so the whole set can be compared as one string in row order.
     */
    private static String seededButtonSets(DatabaseHelper helper) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (ButtonValues b : new ButtonValuesDaoImpl(helper).findButtonValues(-1)) {
            rows.append(b.getButtonsId()).append(':').append(b.getButtonValues()).append(':').append(b.getInputMethod()).append(' ');
        }
        return rows.toString();
    }

    /**
     * Three rows: id 0 with values -10,-5,-1,1,5,10 and method 0, id 1 with 5,2,1,10,20,50 and
     * method 0, and id -1 with no values and method 1. Both the fresh and the upgraded database
     * must yield exactly these, in this order.
     */
    private static final String SEEDED = "0:-10,-5,-1,1,5,10:0 1:5,2,1,10,20,50:0 -1::1 ";

    @Test
    public void newDatabaseHasItsTablesAndSeededButtonSets() throws Exception {
        // getWritableDatabase builds the schema on first use, and sqlite_master then lists every
        // table.
        List<String> tables = column(open().getWritableDatabase(), "SELECT name FROM sqlite_master WHERE type='table'");
        // Only presence is checked, so SQLite's own tables or extra ones do not fail the test.
        for (String table : new String[]{"game", "round", "player", "game_player", "button_values"}) {
            assertTrue(table, tables.contains(table));
        }
        assertEquals(SEEDED, seededButtonSets(helper));
    }

    /**
     * Both game dates come from modified, which decides the newest-first order; each round gets
     * the current time. For scores 5 and 10 it inserts two rounds and leaves the game player with
     * total 15 and round count 2.
     */
    private Game saveGame(GameSessionDaoImpl games, PlayerDaoImpl players, RoundDaoImpl rounds, String name, long modified,
                          String playerName, int... scores) throws Exception {
        Game game = new Game();
        game.setName(name);
        game.setCreationDate(new Date(modified));
        game.setModificationDate(new Date(modified));
        // The game must be saved first, because the game-player link and every round point at it.
        games.create(game);
        GamePlayer gamePlayer = new GamePlayer();
        gamePlayer.setGame(game);
        // findOrCreate returns the existing row for a known name, so two games played by "Ann"
        // share one player; the reset test relies on that.
        gamePlayer.setPlayer(players.findOrCreate(playerName));
        games.createGamePlayer(gamePlayer);
        for (int score : scores) {
            Round round = new Round();
            round.setGame(game);
            round.setPlayer(gamePlayer.getPlayer());
            round.setScore(score);
            round.setCreationDate(new Date());
            rounds.create(round);
            gamePlayer.addTotal(score);
            gamePlayer.incrementRoundCount();
        }
        // The game player was created with empty totals before the rounds, so the totals gathered
        // in the loop are written back here.
        games.updateGamePlayer(gamePlayer);
        return game;
    }

    @Test
    public void savedGameReadsBackWithTotalsNewestFirst() throws Exception {
        GameSessionDaoImpl games = new GameSessionDaoImpl(open());
        PlayerDaoImpl players = new PlayerDaoImpl(helper);
        RoundDaoImpl rounds = new RoundDaoImpl(helper);
        Game older = saveGame(games, players, rounds, "older", 1000L, "Ann", 5, 10);
        Game newer = saveGame(games, players, rounds, "newer", 2000L, "Bob", 7);

        // Reading the game by id brings its game players with it; there is only one here.
        GamePlayer read = games.get(older.getId()).getGamePlayers().iterator().next();
        assertEquals("Ann", read.getPlayer().getPlayerName());
        assertEquals(15, read.getTotal());
        assertEquals(2, read.getRoundCount());
        // The rounds read back for Ann must add up to the stored total, 5 + 10 = 15.
        assertEquals(15, Round.Companion.sumScores(rounds.findRounds(read, 1, null)));
        List<Game> recent = games.findRecentGames(128);
        // newer was saved with 2000 ms against 1000 ms, so it must come first.
        assertEquals(newer.getGameId(), recent.get(0).getGameId());
        assertEquals(older.getGameId(), recent.get(1).getGameId());
        // the players list and the suggestions: every active player but the excluded ones
        assertEquals("Bob", players.findPlayersExcluding(new String[]{"Ann"}).get(0).getPlayerName());
        // Only Ann and Bob exist, so leaving out Ann leaves exactly Bob.
        assertEquals(1, players.findPlayersExcluding(new String[]{"Ann"}).size());
    }

    @Test
    public void resettingAPlayerKeepsHisRoundsInOtherGames() throws Exception {
        GameSessionDaoImpl games = new GameSessionDaoImpl(open());
        PlayerDaoImpl players = new PlayerDaoImpl(helper);
        RoundDaoImpl rounds = new RoundDaoImpl(helper);
        Game first = saveGame(games, players, rounds, "first", 1000L, "Ann", 5);
        Game second = saveGame(games, players, rounds, "second", 2000L, "Ann", 8);

        // Ann's row from the first game is reset: total 0 and no rounds left in that game, while
        // her round of 8 in the second game, under the same player, must remain.
        GamePlayer reset = games.resetGamePlayer(games.findGamePlayersByGameId(first.getGameId()).get(0));
        assertEquals(0, reset.getTotal());
        assertEquals(0, rounds.findRounds(reset, 1, null).size());
        assertEquals(1, rounds.findRounds(games.findGamePlayersByGameId(second.getGameId()).get(0), 1, null).size());
    }

    @Test
    public void aGamePlayerIsDeletedOnlyWhenRemovedAndHisRoundCountIsRead() throws Exception {
        GameSessionDaoImpl games = new GameSessionDaoImpl(open());
        Game game = saveGame(games, new PlayerDaoImpl(helper), new RoundDaoImpl(helper), "one", 1000L, "Ann", 5, 7);
        GamePlayer ann = games.findGamePlayersByGameId(game.getGameId()).get(0);
        // The trampoline scheduler runs the work on the calling thread, so blockingGet returns
        // without waiting on another thread. The service is then given this test's DAO.
        GameServiceImpl service = new GameServiceImpl(Schedulers.trampoline());
        DaoInjector.setDao(service, games);

        // Two rounds were saved (5 and 7), and reading the count must not delete the row.
        assertEquals((Integer) 2, service.getRoundCount(ann).blockingGet());
        assertEquals(1, games.findGamePlayersByGameId(game.getGameId()).size());
        service.removeGamePlayer(ann).blockingGet();
        assertEquals(0, games.findGamePlayersByGameId(game.getGameId()).size());
    }

    @Test
    public void version4DatabaseUpgradesAndKeepsItsRows() throws Exception {
        // Creates the database file under the name the helper then opens, before any helper
        // exists.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("universalscoretracker.db"), null);
        // The version 4 schema: game has buttons_value and player_count, and dates are stored as
        // text.
        old.execSQL("CREATE TABLE game (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, creation_date VARCHAR,"
                + " buttons_value INTEGER NOT NULL DEFAULT 0, player_count INTEGER)");
        old.execSQL("CREATE TABLE round (id INTEGER PRIMARY KEY AUTOINCREMENT, creation_date VARCHAR, score INTEGER, game_id INTEGER, player_id INTEGER)");
        old.execSQL("CREATE TABLE player (player_id INTEGER PRIMARY KEY AUTOINCREMENT, player_name VARCHAR UNIQUE, active INTEGER, creation_date BIGINT)");
        old.execSQL("CREATE TABLE game_player (id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, total INTEGER, player_color INTEGER,"
                + " round_count INTEGER, game_id INTEGER, player_id INTEGER)");
        // One row in each table, linked by id 1: game "kept", player Ann, a game player with total
        // 12 and a round scoring 12.
        old.execSQL("INSERT INTO game (id, name, creation_date, player_count) VALUES (?, ?, ?, ?)", new Object[]{1, "kept", "2020-01-02 03:04:05.000000", 1});
        old.execSQL("INSERT INTO player (player_id, player_name, active, creation_date) VALUES (?, ?, ?, ?)", new Object[]{1, "Ann", 0, 0});
        old.execSQL("INSERT INTO game_player (id, position, total, round_count, game_id, player_id) VALUES (?, ?, ?, ?, ?, ?)", new Object[]{1, 0, 12, 1, 1, 1});
        old.execSQL("INSERT INTO round (id, creation_date, score, game_id, player_id) VALUES (?, ?, ?, ?, ?)", new Object[]{1, "2020-01-02 03:04:05.000000", 12, 1, 1});
        // Setting user_version to 4 makes the helper see an old database and upgrade it; the
        // connection must be closed before the helper opens the file.
        old.setVersion(4);
        old.close();

        GameSessionDaoImpl games = new GameSessionDaoImpl(open());
        // Once the writable database is returned the upgrade has run, leaving version 10.
        assertEquals(10, helper.getWritableDatabase().getVersion());
        Game game = games.get(1);
        assertEquals("kept", game.getName());
        GamePlayer gamePlayer = game.getGamePlayers().iterator().next();
        assertEquals(12, gamePlayer.getTotal());
        assertEquals("Ann", gamePlayer.getPlayer().getPlayerName());
        // The old round keeps its score of 12 through the upgrade.
        assertEquals(12, new RoundDaoImpl(helper).findRounds(gamePlayer, 1, null).get(0).getScore());
        // The upgrade must seed the same button sets as a new database.
        assertEquals(SEEDED, seededButtonSets(helper));
    }
}
