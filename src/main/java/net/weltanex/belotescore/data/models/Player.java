/*
 * Maps a player to the player table, where the name column is indexed and unique, and offers
 * helpers to build new players and to normalise typed names. The active column holds a status
 * code: ACTIVE is 0 and DELETED is 1. getDisplayName shows the stored name only while the code
 * equals ACTIVE. For any other value, or for null, it falls back to a localised deleted-player
 * label.
 */
package net.weltanex.belotescore.data.models;

import android.content.res.Resources;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.Date;

import net.weltanex.universalscoretracker.R;

@DatabaseTable(tableName = "player")
public final class Player implements Serializable, Identifiable<Integer> {
    /**
     * Status codes for the active column; the static block sets ACTIVE to 0 and DELETED to 1.
     */
    private static final transient int ACTIVE;
    private static final transient int DELETED;
    public static final Companion Companion;

    @DatabaseField(columnName = "active")
    private Integer active;

    @DatabaseField(columnName = "creation_date")
    private long creationDate;

    @DatabaseField(columnName = "player_id", generatedId = true)
    private Integer playerId;

    /**
     * Unique, so the database rejects a second player with the same stored name. createPlayer
     * stores the name unchanged, so names only collapse to the same key if they are cleaned before
     * saving.
     */
    @DatabaseField(columnName = "player_name", index = true, indexName = "player_player_name", unique = true)
    private String playerName;
    /**
     * Not a database field, so the seat is never stored or loaded with the row. It holds the
     * player's game count, which PlayerDaoImpl.findPlayersExcluding fills in.
     */
    private int seat;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getDefaultActiveValue() {
            return Player.getActiveValue();
        }

        /**
         * Null gives an empty string. Otherwise the name is trimmed and every run of whitespace
         * becomes one space, so two spaces, Ann, a tab, Lee and a space become "Ann Lee". The loop
         * below then also drops any characters with codes up to 32 left at either end.
         */
        public final String getCleanPlayerName(String name) {
            if (name == null) {
                return "";
            }
            String trimmed = StringsKt.trim((CharSequence) name).toString();
            CharSequence collapsed = new Regex("\\s+").replace(trimmed, " ");
            // Strip leading and trailing characters up to and including the space character
            int end = collapsed.length() - 1;
            int start = 0;
            boolean startFound = false;
            // The scan first moves start forward past low characters, then moves end back. On a
            // string of only low characters, start passes end and the result is empty.
            while (start <= end) {
                boolean isBlank = Intrinsics.compare(collapsed.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // end + 1 because subSequence excludes its end index.
            String result = collapsed.subSequence(start, end + 1).toString();
            return result == null ? "" : result;
        }

        /**
         * A new player starts as ACTIVE, with the creation time in epoch milliseconds. The name is
         * stored exactly as given, without getCleanPlayerName.
         */
        public final Player createPlayer(String playerName) {
            Intrinsics.checkNotNullParameter(playerName, "playerName");
            Player player = new Player();
            player.setActive(Integer.valueOf(getDefaultActiveValue()));
            player.setCreationDate(new Date().getTime());
            player.setPlayerName(playerName);
            return player;
        }
    }

    static {
        ACTIVE = 0;
        Companion = new Companion(null);
        DELETED = 1;
    }

    public static final int getActiveValue() {
        return ACTIVE;
    }

    public final Integer getActive() {
        return this.active;
    }

    public final long getCreationDate() {
        return this.creationDate;
    }

    public final int getSeat() {
        return this.seat;
    }

    public final void setSeat(int seat) {
        this.seat = seat;
    }

    @Override // net.weltanex.belotescore.data.models.Identifiable
    public Integer getId() {
        return this.playerId;
    }

    public final Integer getPlayerId() {
        return this.playerId;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    public final String getDisplayName(Resources resources) {
        // A null status counts as deleted here, and a null name for an active player shows as an
        // empty string.
        Intrinsics.checkNotNullParameter(resources, "resoures");
        String string;
        if (active == null || active.intValue() != ACTIVE) {
            string = resources.getString(R.string.deleted_player);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            resoures.getString(R.string.deleted_player)\n        }");
        } else {
            string = this.playerName;
            if (string == null) {
                string = "";
            }
        }
        return string;
    }

    public final void setActive(Integer active) {
        this.active = active;
    }

    public final void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
