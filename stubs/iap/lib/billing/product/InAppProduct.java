package iap.lib.billing.product;

import iap.lib.billing.presentation.model.ProductType;

/** Stand-in for the maker's billing library (not served): a product the app sells, with its icon. */
public class InAppProduct {
    private final String sku;
    private final int iconRes;
    private final ProductType type;

    public InAppProduct(String sku, int iconRes, ProductType type) {
        this.sku = sku;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ProductType getType() {
        return type;
    }
}
