package net.weltanex.belotescore.ui.fragment.removeads;

import java.util.Comparator;

import billing.core.api.product.model.Sku;

/**
 * Orders by getSortKey(). Each argument is cast to Sku, so any element that is not a Sku throws
 * ClassCastException.
 */
public final class SkuComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return g.w.a.a(((Sku) a).getSortKey(), ((Sku) b).getSortKey());
    }
}
