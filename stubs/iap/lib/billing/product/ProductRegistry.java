package iap.lib.billing.product;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's billing library (not served): the one registry of the app's products,
 * filled at start and read when purchases and skus are handled.
 */
public final class ProductRegistry {
    private static final Map<String, InAppProduct> PRODUCTS = new ConcurrentHashMap<>();

    private ProductRegistry() {
    }

    public static void register(InAppProduct product) {
        PRODUCTS.put(product.getSku(), product);
    }

    public static InAppProduct findById(String sku) {
        return sku == null ? null : PRODUCTS.get(sku);
    }
}
