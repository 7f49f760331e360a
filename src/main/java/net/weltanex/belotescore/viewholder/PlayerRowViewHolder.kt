/*
 * Binds one GamePlayer into a team-name input row. The row shows a one-based hint, and its color
 * button is tinted with the player's resolved color and opens a picker that changes playerColor.
 * Focus moves between rows through the default EventBus: pressing Next posts the following
 * position, and among the subscribed holders only the one at that position takes focus.
 */
package net.weltanex.belotescore.viewholder

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.weltanex.belotescore.adapter.PlayerFormAdapter
import net.weltanex.belotescore.binding.CellTeamNameInputBinding
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.belotescore.extensions.DrawableExtensionsKt
import net.weltanex.belotescore.ui.custom.form.FormValidatorListener
import net.weltanex.belotescore.ui.fragment.colorpicker.ColorPickerDialogFragment
import net.weltanex.universalscoretracker.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * ViewHolder representing the row for a game player (team).
 */
class PlayerRowViewHolder(binding: CellTeamNameInputBinding, private val adapter: PlayerFormAdapter, formListener: FormValidatorListener)
    : PlayerNameViewHolder(binding, adapter.items, formListener) {

    override fun bind(item: GamePlayer) {
        currentPlayer = item

        with(binding) {
            teamName.setOnEditorActionListener(::onEditorAction)
            // With 4 items, positions 0 to 2 get Next and position 3 gets Done, so the last row
            // posts no focus event.
            teamName.imeOptions = if (adapterPosition < adapter.itemCount - 1) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE

            teamName.reset()

            // Update name
            teamName.setTextWithoutSearch(item.name)
            // The hint is one-based, so position 0 shows as player 1.
            teamName.stickyHint = itemView.resources.getString(R.string.player_number, (item.position + 1).toString())

            // Change background color of color picker button
            applyBackgroundTint(item)

            // Hookup the color picker action
            adapter.items?.let { items ->
                teamColor.setOnClickListener { onColorButtonClick(items, item, it) }
            }
        }
    }

    private fun applyBackgroundTint(player: GamePlayer) {
        with(binding) {
            // A button with no background drawable gets no tint.
            teamColor.background?.let { DrawableExtensionsKt.tintDrawable(it, player.resolveColor(itemView.context)) }
        }
    }

    private fun onColorButtonClick(items: List<GamePlayer>, player: GamePlayer, view: View) {
        with(ColorPickerDialogFragment.FACTORY.newInstance()) {
            showPicker((itemView.context as AppCompatActivity).supportFragmentManager, "color_picker", items) { teamColor ->
                player.playerColor = ContextCompat.getColor(itemView.context, teamColor.colorRes)
                dismiss()
                // The button is retinted after playerColor changes, so it shows the picked color
                // at once.
                applyBackgroundTint(player)
            }
        }
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.teamName.clearFocus()
            // The target index is the next adapter position. Focus is cleared here, before the
            // matching holder requests it.
            EventBus.getDefault().post(IndexValueHolder(adapterPosition + 1))
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    //region EventBus methods
    @Subscribe
    fun onNextFocusEvent(nextFocusEvent: IndexValueHolder) {
        // Every subscribed holder receives each event. Only the one whose position matches
        // requests focus.
        if (adapterPosition == nextFocusEvent.value) binding.teamName.requestFocus()
    }
    //endregion
}
