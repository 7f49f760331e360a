/*
 * Binds one Sku into a purchase cell: price on the button, a cleaned title, the description and
 * the offer's icon. Its button starts the billing purchase flow. The billing lifecycle is assigned
 * from outside, for example by ProductViewHolderInjector, and the getter throws if it was never
 * set.
 */
package net.weltanex.belotescore.viewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.binding.RemoveAdsPurchaseCellBinding;
import net.weltanex.monetization.business.manager.BillingLifecycle;

import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.product.model.Sku;

public final class ProductViewHolder extends BaseBindingViewHolder<Sku> {
    public ProductViewHolder(RemoveAdsPurchaseCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The binding instance.
     */
    private final RemoveAdsPurchaseCellBinding binding;

    public BillingLifecycle billingClientLifecycle;

    public final BillingLifecycle getBillingClientLifecycle() {
        final BillingLifecycle billingClientLifecycle = this.billingClientLifecycle;
        if (billingClientLifecycle != null) {
            return billingClientLifecycle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
        return null;
    }

    @Override
    public void bind(final Sku item) {

        binding.inAppPurchaseButton.button.setText(item.getPrice());
        // Strips each parenthesized part plus one following space, matching lazily so separate
        // groups are removed one by one. Example: "No ads (Score)" becomes "No ads ".
        binding.skuTitle.setText(item.getTitle().replaceAll("\\(.*?\\) ?", ""));
        binding.skuSubTitle.setText(item.getDescription());

        final InAppProduct offer = item.getOffer();
        if (offer != null) {
            final int iconId = offer.getIconRes();
            binding.noAds.setImageResource(iconId);
        }

        binding.inAppPurchaseButton.button.setOnClickListener((final View v) -> {
            final Context ctx = itemView.getContext();
            // The purchase flow needs an activity, so a click whose context is not an
            // AppCompatActivity does nothing.
            final AppCompatActivity activity = ctx instanceof AppCompatActivity ? (AppCompatActivity) ctx : null;
            if (activity != null) {
                final InAppProduct clickedOffer = item.getOffer();
                if (clickedOffer != null) {
                    // Request code 2001 routes the result to
                    // AbstractGameManagementActivity.onActivityResult. The offer is re-read at
                    // click time, and a null offer does nothing.
                    getBillingClientLifecycle().launchPurchaseFlow(activity, clickedOffer.getType(), clickedOffer.getSku(), item.getSkuDetails(), 2001);
                }
            }
        });
    }

}
