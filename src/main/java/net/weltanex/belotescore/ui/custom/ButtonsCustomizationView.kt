package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import net.weltanex.belotescore.binding.CustomButtonsCustomizationBinding
import net.weltanex.belotescore.adapter.ButtonsAdapter
import net.weltanex.belotescore.buttons.ButtonSet
import net.weltanex.belotescore.data.models.ButtonValues
import net.weltanex.universalscoretracker.R

/**
 * Vue personalisée pour la gestion des boutons personnalisés.
 */
class ButtonsCustomizationView : LinearLayoutCompat {
    private var onAddListener: ((ButtonSet) -> Unit)? = null
    private var onModifyListener: ((ButtonSet) -> Unit)? = null
    private var onDeleteListener: ((ButtonSet) -> Unit)? = null
    private var adapter: ButtonsAdapter? = null

    private val binding: CustomButtonsCustomizationBinding =
        CustomButtonsCustomizationBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        // Opens the dialog with no set, which puts it in add mode.
        binding.addButtons.setOnClickListener { showButtonDialog() }
    }

    /**
     * Affiche un dialogue pour éditer un bouton personnalisé.
     *
     * @param buttonSet Le bouton à éditer, ou null pour ajouter un nouveau bouton.
     */
    private fun showButtonDialog(buttonSet: ButtonSet? = null) {
        val view = ButtonsCustomizationValuesSelectorView(context)
        buttonSet?.let { view.setButtonValues(buttonSet) }
        AlertDialog.Builder(context)
            .setTitle(R.string.add_my_own_buttons)
            .setView(view)
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .setPositiveButton(if (buttonSet == null) R.string.add else R.string.modify) { _, _ ->
                try {
                    // A null buttonSet means add mode, so the add callback gets the new set;
                    // otherwise the modify callback does.
                    val listener = if (buttonSet == null) this.onAddListener else this.onModifyListener
                    // view.result can throw NumberFormatException on badly typed values. It is
                    // caught here so an input_error dialog appears instead of a crash, and no
                    // listener is called.
                    listener?.invoke(view.result)
                } catch (ex: NumberFormatException) {
                    AlertDialog.Builder(context)
                        .setMessage(R.string.input_error)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .create().show()
                }
            }.create().show()
    }

    /**
     * Met à jour la liste des boutons personnalisés.
     */
    fun setItems(items: List<ButtonValues>) {
        // Only the active inputMethod 0 sets are listed (a removed set is inactive), and rows with
        // a null id or null values are skipped by mapNotNull.
        val buttons = items.filter { it.inputMethod == 0 && it.active == 1 }.map { row ->
            row.id?.toInt()?.let { id ->
                row.buttonValues?.split(",")?.map { it.toInt() }?.toTypedArray()?.let {
                    ButtonSet(id, it, row.inputMethod, true)
                }
            }
        }.mapNotNull { it }
        // adapter stays null until setCallbacks runs, so items passed before that are dropped.
        adapter?.items?.clear()
        adapter?.items?.addAll(buttons)
        adapter?.notifyDataSetChanged()
    }

    fun setCallbacks(
        onAdd: ((ButtonSet) -> Unit)?, onModify: ((ButtonSet) -> Unit)?,
        onDelete: ((ButtonSet) -> Unit)?, onDismiss: () -> Unit
    ) {
        this.onAddListener = onAdd
        this.onModifyListener = onModify
        this.onDeleteListener = onDelete
        // The adapter's first callback opens the edit dialog for the given set, and onDelete is
        // handed over unchanged.
        this.adapter = ButtonsAdapter({ showButtonDialog(it) }, onDelete)
        binding.buttonsValues.adapter = adapter
        binding.leave.setOnClickListener { onDismiss() }
    }
}
