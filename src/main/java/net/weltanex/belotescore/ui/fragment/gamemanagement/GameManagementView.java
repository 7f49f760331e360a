/*
 * View contract for game management, adding no methods to BaseView.
 */
package net.weltanex.belotescore.ui.fragment.gamemanagement;

import net.weltanex.belotescore.base.BaseView;

public interface GameManagementView extends BaseView {

}
