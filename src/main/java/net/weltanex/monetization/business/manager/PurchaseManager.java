package net.weltanex.monetization.business.manager;

import android.content.SharedPreferences;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s;

import billing.core.shared.catalog.Product;
import billing.core.shared.catalog.ProductCatalog;
import billing.core.shared.catalog.purchase.IPurchase;
import billing.core.shared.model.product.ProductType;
import billing.core.shared.preference.BooleanPreferenceLiveData;

import g.a0.c.l_2;
import g.a0.d.i_2;
import g.u;

import java.util.List;

/**
 * Decides the ads flag from the purchases it is given and consumes or acknowledges each purchase
 * according to its catalog type.
 */
public final class PurchaseManager implements PurchaseStatusManager {
    private static final String ADS_ENABLE_KEY = "ADS_ENABLE_KEY";

    private final m_2 app;
    private final BooleanPreferenceLiveData adsEnabledPref;
    private final List<String> noAdsCodes;
    private final l_2<IPurchase, Boolean> consumePurchase;

    private BillingLifecycle billingLifecycle;

    public PurchaseManager(m_2 app, SharedPreferences sharedPreferences, final List<String> noAdsCodes, l_2<? super IPurchase, Boolean> consumePurchase) {
        this.app = app;
        this.noAdsCodes = noAdsCodes;
        this.consumePurchase = (l_2<IPurchase, Boolean>) consumePurchase;
        // Ads count as enabled until the preference has been written, since the default value is
        // true.
        adsEnabledPref = new BooleanPreferenceLiveData(sharedPreferences,
                ADS_ENABLE_KEY, true);
    }

    @Override
    public void handlePurchases(List<? extends IPurchase> purchases, boolean brandNewPurchase) {
        // Ads stay enabled unless one of the purchases is a no-ads product
        boolean enableAds = true;
        for (IPurchase purchase : purchases) {
            // This check runs before the catalog lookup, so a no-ads code turns ads off even when
            // the product is unknown or the purchase is skipped below.
            if (noAdsCodes.contains(purchase.getProductId())) enableAds = false;
            final Product product = ProductCatalog.findById(purchase.getProductId());
            if (product == null) continue;
            final ProductType family = product.getType();
            switch (family) {
                case IN_APP_CONSUMABLE:
                    final BillingLifecycle billingLifecycle = getBillingLifecycle();
                    // With no lifecycle stored yet, the purchase is skipped for this call but
                    // still counts toward the ads flag.
                    if (billingLifecycle == null) continue;
                    billingLifecycle.consume(purchase, new l_2<IPurchase, u>() {
                        @Override
                        public u d(IPurchase iPurchase) {
                            // It is acknowledged only when the consumePurchase callback returns
                            // true for it. On false it stays consumed but unacknowledged.
                            if (consumePurchase.d(iPurchase)) {
                                final BillingLifecycle billingLifecycle = getBillingLifecycle();
                                if (billingLifecycle != null) BillingLifecycle.DefaultImpls.acknowledgePurchase$default(billingLifecycle, iPurchase, false, 2, null);
                            }
                            return u.a;
                        }
                    });
                    break;
                case IN_APP_NOT_CONSUMABLE:
                    final BillingLifecycle nonConsumableBillingLifecycle = getBillingLifecycle();
                    if (nonConsumableBillingLifecycle == null) continue;
                    BillingLifecycle.DefaultImpls.acknowledgePurchase$default(nonConsumableBillingLifecycle, purchase, false, 2, null);
                    break;
                default:
                    throw new g.l_2();
            }
        }
        final Boolean enabledValue = (Boolean) getPurchaseVerifier().f();
        // The preference is written only when it has no value yet or differs, so repeated
        // deliveries of the same list cause no extra writes.
        boolean adsStatusIsNotTheSame = enabledValue == null || !i_2.a(enableAds, enabledValue);
        if (adsStatusIsNotTheSame) {
            getPurchaseVerifier().getPreferences().edit().putBoolean(ADS_ENABLE_KEY, enableAds).apply();
        }
    }

    @Override
    public void addListener(final BillingLifecycle billingClientLifecycle) {
        // The lifecycle is stored before observing, so purchases delivered to the observer can
        // reach consume and acknowledge instead of being skipped.
        this.billingLifecycle = billingClientLifecycle;
        billingClientLifecycle.getPurchases().h(app, new s<List<IPurchase>>() {
            @Override
            public void a(List<IPurchase> t) {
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
