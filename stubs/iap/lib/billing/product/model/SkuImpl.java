/*
 * Holds a sku's texts and store details; getOffer looks the sku up in ProductRegistry on every
 * call.
 */
package iap.lib.billing.product.model;

import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.product.ProductRegistry;

/** Stand-in for the maker's billing library (not served): a plain Sku holder. */
public final class SkuImpl implements Sku {
    private final String sku;
    private final Object skuDetails;
    private final String price;
    private final String title;
    private final String description;

    public SkuImpl(String sku, Object skuDetails, String price, String title, String description) {
        this.sku = sku;
        this.skuDetails = skuDetails;
        this.price = price;
        this.title = title;
        this.description = description;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public InAppProduct getOffer() {
        return ProductRegistry.findById(sku);
    }

    @Override
    public Object getSkuDetails() {
        return skuDetails;
    }

    @Override
    public String getSortKey() {
        return sku;
    }
}
