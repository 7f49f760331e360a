/*
 * View contract of the dice screen, declaring nothing beyond BaseView.
 */
package net.weltanex.belotescore.ui.activity.dice;

import net.weltanex.belotescore.base.BaseView;

public interface DiceView extends BaseView {
}
