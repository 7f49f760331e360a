/*
 * Keeps an "ads enabled" boolean preference in step with the user's purchases and settles each
 * purchase with the billing layer. After addListener stores a BillingLifecycle, every purchase
 * list it emits goes through handlePurchases. That method consumes consumable products,
 * acknowledging them only when the supplied callback approves, and acknowledges non-consumables
 * directly. The same pass clears the ads flag when a purchase id is in the no-ads list, and writes
 * the flag only when it differs from the stored value.
 */
package net.weltanex.monetization.business.manager;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import iap.lib.billing.presentation.model.ProductType;
import iap.lib.billing.preference.BooleanPreferenceLiveData;
import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.product.ProductRegistry;
import iap.lib.billing.product.model.AppPurchase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseManager implements PurchaseStatusManager {
    private static final String ADS_ENABLE_KEY = "ADS_ENABLE_KEY";

    private final LifecycleOwner app;
    /**
     * Backed by the given SharedPreferences under ADS_ENABLE_KEY and defaults to true, so ads stay
     * on until a no-ads purchase is seen.
     */
    private final BooleanPreferenceLiveData adsEnabledPref;
    private final List<String> noAdsCodes;
    private final Function1<AppPurchase, Boolean> consumePurchase;

    /**
     * Null until addListener runs, and while null every known product is skipped without being
     * consumed or acknowledged.
     */
    private BillingLifecycle billingLifecycle;

    public PurchaseManager(LifecycleOwner app, SharedPreferences sharedPreferences, final List<String> noAdsCodes, Function1<? super AppPurchase, Boolean> consumePurchase) {
        this.app = app;
        this.noAdsCodes = noAdsCodes;
        this.consumePurchase = (Function1<AppPurchase, Boolean>) consumePurchase;
        adsEnabledPref = new BooleanPreferenceLiveData(sharedPreferences,
                ADS_ENABLE_KEY, true);
    }

    @Override
    public void handlePurchases(List<? extends AppPurchase> purchases, boolean brandNewPurchase) {
        // Ads stay enabled unless one of the purchases is a no-ads product
        boolean enableAds = true;
        for (AppPurchase purchase : purchases) {
            // The flag is never set back to true inside the loop, so one match is enough: for ids
            // [a, noads] it ends false in either order.
            if (noAdsCodes.contains(purchase.getProductId())) enableAds = false;
            final InAppProduct product = ProductRegistry.findById(purchase.getProductId());
            // Products unknown to ProductRegistry still count toward the ads flag but are neither
            // consumed nor acknowledged.
            if (product == null) continue;
            final ProductType family = product.getType();
            switch (family) {
                case IN_APP_CONSUMABLE:
                    final BillingLifecycle billingLifecycle = getBillingLifecycle();
                    // continue moves on to the next purchase, not just out of the switch.
                    if (billingLifecycle == null) continue;
                    billingLifecycle.consume(purchase, new Function1<AppPurchase, Unit>() {
                        @Override
                        public Unit invoke(AppPurchase iPurchase) {
                            // Acknowledgement happens only after consumption and only if the
                            // callback returns true; on false the purchase stays consumed but
                            // unacknowledged.
                            if (consumePurchase.invoke(iPurchase)) {
                                final BillingLifecycle billingLifecycle = getBillingLifecycle();
                                // The lifecycle is read again because this callback runs later
                                // than the loop that scheduled it.
                                if (billingLifecycle != null) BillingLifecycle.DefaultImpls.acknowledgePurchase$default(billingLifecycle, iPurchase, false, 2, null);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    break;
                case IN_APP_NOT_CONSUMABLE:
                    final BillingLifecycle nonConsumableBillingLifecycle = getBillingLifecycle();
                    if (nonConsumableBillingLifecycle == null) continue;
                    BillingLifecycle.DefaultImpls.acknowledgePurchase$default(nonConsumableBillingLifecycle, purchase, false, 2, null);
                    break;
                default:
                    // Any other product type throws out of the loop, so the remaining purchases
                    // are skipped and the ads flag is not written.
                    throw new NoWhenBranchMatchedException();
            }
        }
        final Boolean enabledValue = getPurchaseVerifier().getValue();
        // A null stored value always forces a write; for example, stored true with a no-ads
        // purchase present gives enableAds false, so false is written.
        boolean adsStatusIsNotTheSame = enabledValue == null || !Intrinsics.areEqual(enableAds, enabledValue);
        if (adsStatusIsNotTheSame) {
            getPurchaseVerifier().getPreferences().edit().putBoolean(ADS_ENABLE_KEY, enableAds).apply();
        }
    }

    @Override
    public void addListener(final BillingLifecycle billingClientLifecycle) {
        this.billingLifecycle = billingClientLifecycle;
        // Observing with app as owner ties delivery to that lifecycle.
        billingClientLifecycle.getPurchases().observe(app, new Observer<List<AppPurchase>>() {
            @Override
            public void onChanged(List<AppPurchase> t) {
                // Each emitted list is handled with the default value for brandNewPurchase.
                PurchaseStatusManager.DefaultImpls.handlePurchases$default(PurchaseManager.this, t, false, 2, null);
            }
        });
    }

    @Override
    public BooleanPreferenceLiveData getPurchaseVerifier() {
        return adsEnabledPref;
    }

    public final BillingLifecycle getBillingLifecycle() {
        return billingLifecycle;
    }
}
