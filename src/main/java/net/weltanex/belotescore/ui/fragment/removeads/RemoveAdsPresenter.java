/*
 * The fragment calls launchPurchaseFlow from onResume, passing its host activity.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import android.app.Activity;

import net.weltanex.belotescore.base.Presenter;

public interface RemoveAdsPresenter extends Presenter<RemoveAdsView> {

    void launchPurchaseFlow(Activity parentActivity);
}
