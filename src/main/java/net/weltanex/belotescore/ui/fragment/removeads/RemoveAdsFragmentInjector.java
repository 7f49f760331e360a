/*
 * Sets the presenter and billing lifecycle fields of a RemoveAdsFragment; both must be set before
 * onActivityCreated and onResume, whose getters throw on null.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import net.weltanex.monetization.business.manager.BillingLifecycle;

public final class RemoveAdsFragmentInjector {

    public static void injectBillingClientLifecycle(RemoveAdsFragment fragment, BillingLifecycle billingClientLifecycle) {
        fragment.billingClientLifecycle = billingClientLifecycle;
    }

    public static void injectPresenter(RemoveAdsFragment fragment, RemoveAdsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
