/*
 * Builds ButtonSet objects from the ButtonValues rows that the use case loads and keeps them in
 * buttons. refresh sends the enabled ones that match a bonus to the view, and getItem reads the
 * same list, so refresh must fill it first.
 */
package net.weltanex.belotescore.ui.activity.gamemanagement

import io.reactivex.rxjava3.observers.DisposableSingleObserver
import net.weltanex.belotescore.base.WeakViewPresenter
import net.weltanex.belotescore.data.models.ButtonValues
import net.weltanex.belotescore.interactor.GetButtonValues
import net.weltanex.belotescore.buttons.ButtonSet
import timber.log.Timber

/**
 * Presenter pour la gestion de la partie : contient la liste des boutons personnalisés de
 * l'utilisateur et les sélectionne.
 */
class GameManagementPresenterImpl() : WeakViewPresenter<GameManagementView>(), GameManagementPresenter {

    /**
     * This must be assigned before refresh takes the loading path, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonsValuesUseCase: GetButtonValues
    var buttons: List<ButtonSet> = listOf()

    override fun getItem(index: Int): ButtonSet {
        // When no selectedIndex matches, this falls back to the first set; on an empty list
        // buttons[0] throws.
        return buttons.firstOrNull { button -> button.selectedIndex == index } ?: buttons[0]
    }


    override fun refresh(bonus: Int, force: Boolean, animate: Boolean) {
        // The held list is reused unless force is set or nothing is loaded yet. A negative bonus
        // shows every enabled set, while bonus 2 shows only the sets whose bonus is 2.
        if (!force && buttons.isNotEmpty()) {
            view?.showItems(buttons.filter { it.enabled && (bonus < 0 || it.bonus == bonus) }, animate)
        } else {
            buttonsValuesUseCase.executeWith( -1, object : DisposableSingleObserver<List<ButtonValues>>() {
                override fun onSuccess(result: List<ButtonValues>) {
                    // Rows with a null buttonsId or null buttonValues are dropped, and "10,20,"
                    // gives 10 and 20 because blank pieces are skipped.
                    buttons = result.map { row ->
                        row.buttonsId?.toInt()?.let { id ->
                            row.buttonValues?.split(",")
                                ?.filter { it.isNotBlank() }?.map { it.toInt() }?.toTypedArray()
                                ?.let {
                                    ButtonSet(
                                        id, it,
                                        row.inputMethod, row.active == 1
                                    )
                                }
                        }
                    }.mapNotNull { it }
                    view?.showItems(buttons.filter { it.enabled && (bonus < 0 || it.bonus == bonus) }, animate)
                }

                // The error is only logged, so buttons and the view stay as they were.
                override fun onError(e: Throwable) {
                    Timber.e(e)
                }
            })
        }
    }

}
