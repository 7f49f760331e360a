package iap.lib.billing.product.model;

import iap.lib.billing.product.InAppProduct;

/** Stand-in for the maker's billing library (not served): a product as the store offers it. */
public interface Sku {

    String getPrice();

    String getTitle();

    String getDescription();

    /** The registered product of this sku, or null. */
    InAppProduct getOffer();

    /** The store's own details object, handed back to the purchase flow. */
    Object getSkuDetails();

    String getSortKey();
}
