/*
 * Sets the billing lifecycle on a RemoveAdsPresenterImpl; launchPurchaseFlow throws
 * IllegalStateException if this has not been done first.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import net.weltanex.monetization.business.manager.BillingLifecycle;

public final class RemoveAdsPresenterInjector {

    public static void injectBillingClientLifecycle(RemoveAdsPresenterImpl presenter, BillingLifecycle billingClientLifecycle) {
        presenter.billingClientLifecycle = billingClientLifecycle;
    }
}
