/*
 * Builds the billing objects from the application instance. The first is a billing client keyed
 * with the string resource named for a base-64 public key. The second is a purchase-status manager
 * backed by the given preferences, which also receives two product identifiers and a filter.
 * BillingClientFactory and PurchaseStatusManagerFactory call these two methods and reject a null
 * result.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.monetization.business.manager.BillingClientLifecycleImpl;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseManager;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;
import net.weltanex.universalscoretracker.R;

import iap.lib.billing.product.model.AppPurchase;

public class BillingModule {

    private final ScoreApp scoreApp;

    public BillingModule(final ScoreApp scoreApp) {
        this.scoreApp = scoreApp;
    }

    public final BillingLifecycle provideBillingClient() {
        // The key resource is read on every call, so the application must be able to resolve its
        // string resources whenever a client is requested.
        return new BillingClientLifecycleImpl(scoreApp, scoreApp.getString(R.string.store_base_64_encoded_public_key));
    }

    public final PurchaseStatusManager providePurchaseStatusManager(final SharedPreferences sharedPreferences) {
        // The filter passed last accepts every element.
        return new PurchaseManager(scoreApp, sharedPreferences, kotlin.collections.CollectionsKt.listOf(new String[]{"no_ads_1", "noads1"}), new kotlin.jvm.functions.Function1() {
            // The untyped entry point casts its argument, so anything other than an AppPurchase
            // throws ClassCastException before the filter runs.
            @Override
            public Object invoke(Object item) {
                return this.test((AppPurchase) item);
            }

            public final boolean test(AppPurchase it) {
                return true;
            }
        });
    }

}
