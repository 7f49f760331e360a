/*
 * Holds one scored game as an ORMLite row in the game table, with its GamePlayer rows loaded
 * alongside it through an eager foreign collection. Creation and modification dates are both
 * indexed. Setting the creation date also sets the modification date to the same value, so a new
 * game starts unmodified. The buttons value, timer time and pause delay are plain stored columns
 * whose meaning is left to callers, apart from the sign test in hasNegativeButtonsValue.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "game")
public final class Game implements Serializable, Identifiable<Integer> {
    public static final Companion Companion = new Companion(null);

    @DatabaseField(columnName = "buttons_value")
    private int buttonsValue;

    @DatabaseField(columnName = "creation_date", index = true, indexName = "game_creation_date")
    private Date creationDate;

    @DatabaseField(columnName = "id", generatedId = true)
    private Long gameId;

    /**
     * Eager means ORMLite fills this collection when the game itself is read, rather than querying
     * lazily on iteration.
     */
    @ForeignCollectionField(columnName = "game_players", eager = true)
    private ForeignCollection<GamePlayer> gamePlayers;

    @DatabaseField(columnName = "modification_date", index = true, indexName = "game_modification_date")
    private Date modificationDate;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Starts at -1 for a game built in code; rows read from the database take the stored column
     * value instead.
     */
    @DatabaseField(columnName = "next_timer")
    private long nextTimerTime = -1;

    /**
     * Boxed so the column can hold null when no pause delay is set.
     */
    @DatabaseField(columnName = "pause")
    private Long pauseDelayInMs;

    @DatabaseField(columnName = "player_count")
    private int playerCount;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final int getButtonsValue() {
        return this.buttonsValue;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final Long getGameId() {
        return this.gameId;
    }

    public final ForeignCollection<GamePlayer> getGamePlayers() {
        return this.gamePlayers;
    }

    @Override // net.weltanex.belotescore.data.models.Identifiable
    public Integer getId() {
        if (gameId == null) {
            return null;
        }
        return (int) gameId.longValue();
    }

    public final Date getModificationDate() {
        return this.modificationDate;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNextTimerTime() {
        return this.nextTimerTime;
    }

    public final Long getPauseDelayInMs() {
        return this.pauseDelayInMs;
    }

    public final int getPlayerCount() {
        return this.playerCount;
    }

    public final boolean isFinished() {
        return false;
    }

    public final boolean hasNegativeButtonsValue() {
        return this.buttonsValue < 0;
    }

    public final void setButtonsValue(int buttonsValue) {
        this.buttonsValue = buttonsValue;
    }

    public final void setCreationDate(Date creationDate) {
        // Keeps modification equal to creation at creation time; later calls to
        // setModificationDate move only the modification date.
        this.creationDate = creationDate;
        setModificationDate(creationDate);
    }

    public final void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public final void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNextTimerTime(long nextTimerTime) {
        this.nextTimerTime = nextTimerTime;
    }

    public final void setPauseDelayInMs(Long pauseDelayInMs) {
        this.pauseDelayInMs = pauseDelayInMs;
    }

    public final void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }
}
