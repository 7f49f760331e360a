/*
 * Orders Sku objects by getSortKey using Kotlin's compareValues, where a null key sorts first;
 * elements that are not Sku make the cast throw.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import java.util.Comparator;

import iap.lib.billing.product.model.Sku;

import kotlin.comparisons.ComparisonsKt;

public final class SkuComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Sku) a).getSortKey(), ((Sku) b).getSortKey());
    }
}
