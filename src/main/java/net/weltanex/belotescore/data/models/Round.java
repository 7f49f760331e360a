/*
 * Stores one score entry of a player in a game as a round row, and sums entry scores through
 * sumScores.
 */
package net.weltanex.belotescore.data.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "round")
public final class Round implements Serializable, Identifiable<Integer> {
    public static final Companion Companion = new Companion(null);

    @DatabaseField(columnName = "creation_date")
    private Date creationDate;

    /**
     * foreignAutoRefresh makes ORMLite load the whole Game when a round is read, while the player
     * reference below is filled with its id only.
     */
    @DatabaseField(columnName = "game_id", foreign = true, foreignAutoRefresh = true, index = true, indexName = "round_game_id")
    private Game game;

    @DatabaseField(columnName = "id", generatedId = true)
    private Long id;

    @DatabaseField(columnName = "player_id", foreign = true)
    private Player player;

    @DatabaseField(columnName = "score")
    private int score;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int sumScores(List<Round> list) {
            // A null list sums to 0. Scores add as int, so a very large total wraps around.
            int total = 0;
            if (list != null) {
                for (Round round : list) {
                    total += round.getScore();
                }
            }
            return total;
        }
    }

    @Override // net.weltanex.belotescore.data.models.Identifiable
    public Integer getId() {
        // Null before the round is saved; afterwards the generated long id is cast to int.
        if (id == null) {
            return null;
        }
        return (int) id.longValue();
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public final void setGame(Game game) {
        // A null game throws at once, while setPlayer accepts null.
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
    }

    public final void setPlayer(Player player) {
        this.player = player;
    }

    public final void setScore(int score) {
        this.score = score;
    }
}
