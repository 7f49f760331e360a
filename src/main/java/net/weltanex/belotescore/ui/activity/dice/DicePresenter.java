/*
 * Presenter contract for the dice screen, adding nothing to Presenter of DiceView.
 */
package net.weltanex.belotescore.ui.activity.dice;

import net.weltanex.belotescore.base.Presenter;

public interface DicePresenter extends Presenter<DiceView> {
}
