/*
 * Dice presenter whose whole behaviour comes from WeakViewPresenter of DiceView.
 */
package net.weltanex.belotescore.ui.activity.dice;

import net.weltanex.belotescore.base.WeakViewPresenter;

public final class DicePresenterImpl extends WeakViewPresenter<DiceView> implements DicePresenter {
}
