/*
 * Holds the game being edited and the button sets loaded for it, and reports results to a view
 * that may already be gone. setGame has to come before saveGame, which does nothing while no game
 * is held. setSelectedIndex parses the stored button values into a kept list, and saveGame later
 * looks up the chosen set in that list.
 */
package net.weltanex.belotescore.ui.fragment.editgame

import javax.inject.Inject

import net.weltanex.belotescore.base.WeakViewPresenter
import net.weltanex.belotescore.buttons.ButtonSet
import net.weltanex.belotescore.data.models.ButtonValues
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.interactor.GetButtonValues
import net.weltanex.belotescore.interactor.SaveGame
import net.weltanex.belotescore.util.observer.ErrorLoggingObserver

/**
 * Presenter for the edit game view.
 *
 * @constructor Create an empty constructor
 */
class EditGamePresenterImpl : WeakViewPresenter<EditGameView>(),
    EditGamePresenter {
    @Inject
    lateinit var editGameNameAndButtonValuesUseCase: SaveGame

    @Inject
    lateinit var getButtonsValuesUseCase: GetButtonValues

    /**
     * Stored by reference and changed in place by saveGame.
     */
    private var game: Game? = null
    /**
     * Every set from the last successful load, taken before the enabled and bonus filter is
     * applied; null until a load succeeds.
     */
    private var buttonValues: MutableList<ButtonSet>? = null

    override fun getGame(): Game? {
        return game
    }

    override fun saveGame(
        gameName: String?, buttonsValue: Int
    ) {
        // Read once into a local so the null check holds for the rest of the method.
        val editedGame = game
        if (editedGame != null) {
            // Surrounding whitespace is dropped, and a null name stays null.
            editedGame.name = gameName?.trim()
            editedGame.buttonsValue = buttonsValue
            editGameNameAndButtonValuesUseCase.executeWith(editedGame, object : ErrorLoggingObserver<Game>() {
                override fun onResult(t: Game) {
                    // Nothing is reported if the view is gone when the save completes.
                    view?.let {
                        // The set is matched on its id equal to the chosen value; this is null if
                        // no sets are loaded yet or none matches.
                        val selectedSet = buttonValues?.find { it.selectedIndex == buttonsValue }
                        it.onGameSaved(editedGame,  selectedSet)
                    }
                }
            })
        }
    }

    override fun setGame(game: Game?) {
        this.game = game
    }

    override fun setSelectedIndex(index: Int) {
        getButtonsValuesUseCase.executeWith(
            index, object : io.reactivex.rxjava3.observers.DisposableSingleObserver<List<ButtonValues>>() {
            override fun onSuccess(result: List<ButtonValues>) {
                val sets = mutableListOf<ButtonSet?>().apply {
                    result.forEach {
                        // A record with a null id or a null value string adds null, which is
                        // removed below; a value string of "10,20,,30" gives [10, 20, 30].
                        add(
                            it.buttonsId?.let { id ->
                                it.buttonValues?.split(",")?.filter { value -> value.isNotBlank() }
                                    ?.map { token -> token.toInt() }?.toTypedArray()?.let { value ->
                                    ButtonSet(
                                        id.toInt(), value, it.inputMethod, it.active == 1
                                    )
                                }
                            })
                    }
                }.filterNotNull()
                buttonValues = sets.toMutableList()
                // With an index of -1, every enabled set is shown; with 2, only enabled sets whose
                // bonus is 2 are shown.
                view?.setValues(sets.filter { buttonSet ->
                    buttonSet.enabled && (index < 0 || buttonSet.bonus == index)
                }.toMutableList())
            }

            // On failure, only a log entry is written, and the kept sets and the view stay as they
            // were.
            override fun onError(e: Throwable) {
                timber.log.Timber.e(e)
            }
        })
    }
}
