/*
 * Creates a row for each Sku in the list. The row is inflated from the remove-ads purchase cell
 * layout and wrapped in a ProductViewHolder. The adapter keeps no state of its own.
 */
package net.weltanex.belotescore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.weltanex.belotescore.binding.RemoveAdsPurchaseCellBinding;
import net.weltanex.belotescore.viewholder.ProductViewHolder;
import iap.lib.billing.product.model.Sku;

public final class ProductAdapter extends GenericListAdapter<Sku, ProductViewHolder> {
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RemoveAdsPurchaseCellBinding binding = RemoveAdsPurchaseCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }
}
