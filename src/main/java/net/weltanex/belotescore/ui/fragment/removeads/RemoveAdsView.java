/*
 * The presenter calls showEmptyState when billing reports NOT_AVAILABLE.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import net.weltanex.belotescore.base.BaseView;

public interface RemoveAdsView extends BaseView {

    void showEmptyState();
}
