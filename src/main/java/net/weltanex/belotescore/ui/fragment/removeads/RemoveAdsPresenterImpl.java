/*
 * Starts the purchase path by asking the injected BillingLifecycle whether in-app billing is
 * available for the given activity. If it is, a details query for two non-consumable product ids
 * is started. If it is not, the view is told to show its empty state.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import android.app.Activity;

import kotlin.collections.CollectionsKt;

import iap.lib.billing.presentation.model.ProductAvailability;
import iap.lib.billing.presentation.model.ProductType;
import iap.lib.billing.presentation.view.BillingAvailabilityListener;

import net.weltanex.belotescore.base.WeakViewPresenter;
import net.weltanex.monetization.business.manager.BillingLifecycle;

public final class RemoveAdsPresenterImpl extends WeakViewPresenter<RemoveAdsView> implements RemoveAdsPresenter {

    public BillingLifecycle billingClientLifecycle;

    /**
     * Throws IllegalStateException when RemoveAdsPresenterInjector has not set the field.
     */
    public final BillingLifecycle getBillingClientLifecycle() {
        if (billingClientLifecycle == null) {
            throw new IllegalStateException("billingClientLifecycle must not be null");
        }
        return billingClientLifecycle;
    }

    @Override
    public void launchPurchaseFlow(Activity activity) {
        BillingLifecycle.DefaultImpls.isIapAvailable$default(getBillingClientLifecycle(), activity, new BillingAvailabilityListener() {
            @Override
            public void onAvailabilityChecked(ProductAvailability availability, Object result) {
                // Any availability value other than AVAILABLE or NOT_AVAILABLE leaves the screen
                // as it is.
                if (availability == ProductAvailability.AVAILABLE) {
                    BillingLifecycle.DefaultImpls.queryInAppSkuDetailsAsync$default(getBillingClientLifecycle(), activity,
                            ProductType.IN_APP_NOT_CONSUMABLE, CollectionsKt.listOf(new String[]{"no_ads_1", "noads1"}),
                            false, 8, null);
                } else if (availability == ProductAvailability.NOT_AVAILABLE) {
                    // The view is read and null-checked inside the callback, since it may be gone
                    // by the time the check completes.
                    RemoveAdsView view = getView();
                    if (view != null) {
                        view.showEmptyState();
                    }
                }
            }
        }, false, 4, null);
    }
}
