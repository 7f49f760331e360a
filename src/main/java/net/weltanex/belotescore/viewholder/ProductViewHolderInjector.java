/*
 * Static setter that assigns the billing lifecycle to a ProductViewHolder; its getter needs this
 * before any purchase click.
 */
package net.weltanex.belotescore.viewholder;

import net.weltanex.monetization.business.manager.BillingLifecycle;

public final class ProductViewHolderInjector {
    public static void setBillingClientLifecycle(ProductViewHolder instance, BillingLifecycle billingClientLifecycle) {
        instance.billingClientLifecycle = billingClientLifecycle;
    }
}
