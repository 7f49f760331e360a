package net.weltanex.monetization.business.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import iap.lib.billing.presentation.model.ProductType;
import iap.lib.billing.presentation.view.BillingAvailabilityListener;
import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.product.model.AppPurchase;
import iap.lib.billing.product.model.Sku;

import java.util.List;
import java.util.Map;

/**
 * A lifecycle observer that manages billing: purchases, sku details and purchase flows.
 */
public interface BillingLifecycle extends LifecycleObserver {

    /**
     * Observe all purchases.
     *
     * @return SingleLiveEvent<List<AppPurchase>> purchases data
     */
    SingleLiveEvent<List<AppPurchase>> getPurchases();

    /**
     * Observe known sku products.
     *
     * @return MutableLiveData<Map<String, Sku>> sku details map data
     */
    MutableLiveData<Map<String, Sku>> getSkuDetails();

    /**
     * Initialize resources and manage incoming purchase events.
     *
     * @param lifecycle             the lifecycle to observe
     * @param purchaseStatusManager manages logic on purchase events
     * @param inAppPurchases        in-app products to register
     */
    void initialize(final Lifecycle lifecycle,
                    final PurchaseStatusManager purchaseStatusManager,
                    final List<InAppProduct> inAppPurchases);

    /**
     * Acknowledge a purchase.
     *
     * @param purchase AppPurchase
     * @param isRestore Boolean
     */
    void acknowledgePurchase(final AppPurchase purchase, final boolean isRestore);

    /**
     * Process this result.
     *
     * @param data Intent from onActivityResult
     */
    boolean onActivityResult(final Intent data);

    /**
     * Report in-app purchase availability to the view.
     *
     * @param parentActivity  Activity
     * @param view            BillingAvailabilityListener
     * @param checkUnFinished Boolean
     */
    void isIapAvailable(final Activity parentActivity,
                        final BillingAvailabilityListener view,
                        final boolean checkUnFinished);

    /**
     * Query sku details for the given products.
     *
     * @param parentActivity   Activity
     * @param productType      ProductType
     * @param productDetailIds List<String>
     * @param queryLocal       Boolean
     */
    void queryInAppSkuDetailsAsync(final Activity parentActivity,
                                   final ProductType productType,
                                   final List<String> productDetailIds,
                                   final boolean queryLocal);

    /**
     * Consume a purchase.
     *
     * @param purchase    AppPurchase
     * @param onConsumeOk callback invoked with the consumed purchase
     */
    void consume(final AppPurchase purchase, final Function1<? super AppPurchase, Unit> onConsumeOk);

    /**
     * Launch purchase flow.
     *
     * @param mActivity Activity
     * @param inAppType ProductType
     * @param sku String
     * @param skuDetails Object
     * @param requestCode Int
     */
    void launchPurchaseFlow(final Activity mActivity,
                            final ProductType inAppType,
                            final String sku,
                            final Object skuDetails,
                            final int requestCode);

    /**
     * Helpers applying default arguments selected by <var>mask</var>.
     */
    final class DefaultImpls {
        /**
         * In these helpers, bit 1 << i stands for the parameter at zero-based position i. Here bit
         * 2 is isRestore, so mask 2 sends false and mask 0 passes isRestore through. A non-null
         * handler is always rejected because super calls with default arguments are not supported.
         */
        public static void acknowledgePurchase$default(BillingLifecycle billingLifecycle,
                                                       AppPurchase purchase,
                                                       boolean isRestore,
                                                       int mask,
                                                       Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: acknowledgePurchase");
            }
            billingLifecycle.acknowledgePurchase(purchase, (mask & 2) != 0 ? false : isRestore);
        }

        /**
         * Bit 4 is checkUnFinished. Mask 4 sends true, and mask 0 passes the caller's value
         * through.
         */
        public static void isIapAvailable$default(BillingLifecycle billingLifecycle,
                                                  Activity parentActivity,
                                                  BillingAvailabilityListener view,
                                                  boolean checkUnFinished,
                                                  int mask,
                                                  Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isIapAvailable");
            }
            billingLifecycle.isIapAvailable(parentActivity, view, (mask & 4) != 0 ? true : checkUnFinished);
        }

        /**
         * Bit 8 is queryLocal, the fourth parameter. When it is set, true is sent whatever the
         * caller passed, and productDetailIds goes through unchanged.
         */
        public static void queryInAppSkuDetailsAsync$default(BillingLifecycle billingLifecycle,
                                                             Activity parentActivity,
                                                             ProductType productType,
                                                             List productDetailIds,
                                                             boolean queryLocal,
                                                             int mask,
                                                             Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryInAppSkuDetailsAsync");
            }
            billingLifecycle.queryInAppSkuDetailsAsync(parentActivity, productType, productDetailIds, (mask & 8) != 0 ? true : queryLocal);
        }
    }
}
