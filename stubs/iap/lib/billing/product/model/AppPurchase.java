package iap.lib.billing.product.model;

/** Stand-in for the maker's billing library (not served): a purchase made in the store. */
public interface AppPurchase {

    String getProductId();

    String getPurchaseToken();

    boolean isAcknowledged();
}
