/*
 * Contract for the object that handles purchase lists and exposes a boolean preference holder
 * named as a purchase verifier. ABillingClientLifecycleImpl.initialize passes itself to
 * addListener once its products are registered. The nested helper forwards to handlePurchases and
 * rejects a non-null handler.
 */
package net.weltanex.monetization.business.manager;

import iap.lib.billing.product.model.AppPurchase;
import iap.lib.billing.preference.BooleanPreferenceLiveData;

import java.util.List;

public interface PurchaseStatusManager {

    void handlePurchases(final List<? extends AppPurchase> purchases, final boolean buySilent);

    void addListener(BillingLifecycle billingLifecycle);

    BooleanPreferenceLiveData getPurchaseVerifier();

    /**
     * Helpers applying default arguments selected by <var>mask</var>.
     */
    final class DefaultImpls {
        public static void handlePurchases$default(PurchaseStatusManager purchaseStatusManager,
                                                   List purchases,
                                                   boolean buySilent,
                                                   int mask,
                                                   Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handlePurchases");
            }
            // Example: handlePurchases$default(m, list, true, 2, null) calls
            // m.handlePurchases(list, false), since bit 2 selects the default.
            purchaseStatusManager.handlePurchases(purchases, (mask & 2) != 0 ? false : buySilent);
        }
    }
}
