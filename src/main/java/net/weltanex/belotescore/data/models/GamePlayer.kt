/*
 * An ORMLite-mapped row that links a Player to a Game. It holds that player's seat position,
 * running total, round count and an optional custom color. Equality and hashing use only the
 * database id, while sorting uses position.
 */
package net.weltanex.belotescore.data.models

import android.content.Context
import androidx.core.content.ContextCompat
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import net.weltanex.belotescore.common.model.PlayerColor
import java.io.Serializable

/**
 * Class representation of a player in a game.
 *
 */
@DatabaseTable(tableName = "game_player")
class GamePlayer : Serializable, Comparable<GamePlayer>, Identifiable<Int> {

    @DatabaseField(generatedId = true, columnName = "id")
    private var id: Int = 0

    var name: String? = null

    @DatabaseField(columnName = "position")
    var position: Int = 0

    @DatabaseField(columnName = "total")
    var total: Int = 0

    @DatabaseField(columnName = "player_color")
    var playerColor: Int? = null  // Custom color of the row

    @DatabaseField(columnName = "round_count")
    var roundCount: Int = 0 // Round count

    @DatabaseField(columnName = "game_id", index = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    var game: Game? = null

    @DatabaseField(columnName = "player_id", index = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    var player: Player? = null

    @JvmOverloads
    fun resolveColor(context: Context, position: Int = this.position): Int {
        // A stored custom color wins. Otherwise the PlayerColor entry at the given index is used,
        // so position 2 takes the third entry's color resource. An index past the enum's size
        // throws ArrayIndexOutOfBoundsException.
        return playerColor ?: ContextCompat.getColor(context, PlayerColor.values()[position].colorRes)
    }

    fun addTotal(points: Int): Int {
        total += points
        return total
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals a GamePlayer.
        if (other?.javaClass != GamePlayer::class.java) return false

        other as GamePlayer
        return id == other.id
    }

    override fun compareTo(other: GamePlayer): Int {
        // Positions 1 and 3 give -2, so sorting orders players by ascending position.
        return this.position - other.position
    }

    override fun hashCode(): Int {
        // Returning the id keeps hashing consistent with equals, which compares only the id.
        return id
    }

    override fun getId(): Int = id

    fun incrementRoundCount() {
        roundCount++
    }

    companion object
}
