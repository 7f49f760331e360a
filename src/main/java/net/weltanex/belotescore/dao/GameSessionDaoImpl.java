/*
 * Handles a game in progress: the game row, through the inherited CRUD methods and the
 * recent-games query; the game-player rows of its players; and their rounds. Three ORMLite DAOs,
 * for games, game players and rounds, are each fetched from the database helper on first use and
 * reused afterwards. Resetting a player spans two tables: their rounds in the game are deleted
 * first, and only then is the game-player row zeroed and saved.
 */
package net.weltanex.belotescore.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.data.models.Round;

/**
 * Game session DAO implementation
 */
public final class GameSessionDaoImpl extends GameDaoBase implements GameSessionDao {

    /**
     * dao() reads the game holder, so every inherited method works on the game table; Kotlin's
     * lazy builds each holder's DAO once, synchronised, on the first getValue.
     */
    private final Lazy<Dao<Game, Integer>> gameDaoHolder;
    private final Lazy<Dao<GamePlayer, Integer>> gamePlayerDaoHolder;
    private final Lazy<Dao<Round, Integer>> roundDaoHolder;

    /**
     * Constructor
     *
     * @param databaseHelper database helper
     */
    public GameSessionDaoImpl(final DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.gameDaoHolder = LazyKt.lazy(new GameDaoLoader(databaseHelper));
        this.gamePlayerDaoHolder = LazyKt.lazy(new GamePlayerDaoLoader(databaseHelper));
        this.roundDaoHolder = LazyKt.lazy(new RoundDaoLoader(databaseHelper));
    }

    /**
     * Returns game player DAO
     */
    private Dao<GamePlayer, Integer> gamePlayerDao() {
        return this.gamePlayerDaoHolder.getValue();
    }

    /**
     * Returns round DAO
     */
    private Dao<Round, Integer> roundDao() {
        return this.roundDaoHolder.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GamePlayer updateGamePlayer(final GamePlayer gamePlayer) throws SQLException {
        gamePlayerDao().update(gamePlayer);
        return gamePlayer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Game updateGame(final Game game) throws SQLException {
        // Writes only name and buttons_value to the row with this id; other columns,
        // modification_date included, stay as stored, unlike update below. The name goes through a
        // SelectArg, so it is bound as a parameter rather than pasted into the SQL.
        final UpdateBuilder<Game, Integer> builder = dao().updateBuilder();
        builder.where().eq("id", game.getGameId());
        builder.updateColumnValue("name", new SelectArg(game.getName()));
        builder.updateColumnValue("buttons_value", game.getButtonsValue());
        builder.update();
        return game;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GamePlayer> findGamePlayersByGameId(long gameId) throws SQLException {
        // Matches game_id exactly; a game with no players gives an empty list.
        return gamePlayerDao().queryForEq("game_id", gameId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GamePlayer resetGamePlayer(final GamePlayer gamePlayer) throws SQLException {
        // Remove this game's rounds of the player
        final DeleteBuilder<Round, Integer> builder = roundDao().deleteBuilder();
        final Where<Round, Integer> where = builder.where();
        Player player = gamePlayer.getPlayer();
        // Throws NullPointerException before anything is deleted if the game player has no player.
        Intrinsics.checkNotNull(player);
        where.eq("player_id", player.getPlayerId()).and().eq("game_id", gamePlayer.getGame().getGameId());
        // Deletes every round of this player in this game; if this throws, the game-player row is
        // neither zeroed nor saved.
        builder.delete();
        // Reset score
        gamePlayer.setTotal(0);
        gamePlayer.setRoundCount(0);
        gamePlayerDao().update(gamePlayer);
        return gamePlayer;
    }

    @Override
    public int deleteGamePlayer(final GamePlayer gamePlayer) throws SQLException {
        // Returns the number of rows ORMLite deleted, which is 0 when no row has this id.
        return gamePlayerDao().delete(gamePlayer);
    }

    @Override
    public GamePlayer createGamePlayer(GamePlayer gamePlayer) throws SQLException {
        // A null argument is returned as null without touching the database.
        if (gamePlayer != null) {
            gamePlayerDao().create(gamePlayer);
        }

        return gamePlayer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dao<Game, Integer> dao() {
        return this.gameDaoHolder.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Game update(final Game game) throws SQLException {
        // Stamps the current time before saving, so findRecentGames, which sorts by
        // modification_date descending, lists this game ahead of games saved earlier.
        game.setModificationDate(new Date());
        return super.update(game);
    }

}
