/*
 * A view contract that adds nothing to BaseView.
 */
package net.weltanex.belotescore.base.view;

import net.weltanex.belotescore.base.BaseView;

public interface SimpleView extends BaseView {
}
