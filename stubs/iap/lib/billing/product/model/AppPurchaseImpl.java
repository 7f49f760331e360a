package iap.lib.billing.product.model;

import com.android.billingclient.api.Purchase;

/** Stand-in for the maker's billing library (not served): an AppPurchase over a Play Billing purchase. */
public final class AppPurchaseImpl implements AppPurchase {
    private final Purchase purchase;

    public AppPurchaseImpl(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String getProductId() {
        return purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
    }

    @Override
    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    @Override
    public boolean isAcknowledged() {
        return purchase.isAcknowledged();
    }
}
