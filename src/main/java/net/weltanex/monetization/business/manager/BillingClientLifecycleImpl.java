/*
 * Connects to Google Play Billing and feeds the base class's holders. create builds the
 * BillingClient when the observed lifecycle reaches ON_CREATE and starts the connection. A
 * successful setup queries owned in-app purchases, while a failed setup or a disconnect schedules
 * a reconnect on the main looper with a growing delay. Purchases from queries and from the
 * purchase-update callback are kept only if their signature verifies against the store public key,
 * then posted to both purchase holders. Sku detail, consume, acknowledge and purchase-flow calls
 * all go through billingClient, so create must have run before any of them.
 */
package net.weltanex.monetization.business.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import iap.lib.billing.presentation.model.ProductAvailability;
import iap.lib.billing.presentation.model.ProductType;
import iap.lib.billing.presentation.view.BillingAvailabilityListener;
import iap.lib.billing.product.model.AppPurchase;
import iap.lib.billing.product.model.AppPurchaseImpl;
import iap.lib.billing.product.model.Sku;
import iap.lib.billing.product.model.SkuImpl;
import iap.lib.billing.security.PurchaseVerifierImpl;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class BillingClientLifecycleImpl extends ABillingClientLifecycleImpl {
    private final Context applicationContext;
    /**
     * Passed to the verifier with each purchase's JSON and signature; a purchase that fails
     * verification never reaches a holder.
     */
    private final String storePublicKey;

    /*
     * Created when the lifecycle reaches ON_CREATE.
     */
    private BillingClient billingClient;
    /**
     * Exponent for the next reconnect delay: it starts at 1, grows by one per scheduled reconnect
     * and returns to 1 after a successful setup, so the delays run 20 s, 40 s, 80 s and so on.
     */
    private int retryCount = 1;

    /**
     * Shared as the callback for every startConnection call, from create, reconnect and
     * queryInAppSkuDetailsAsync.
     */
    private final BillingClientStateListener billingStateListener =
            new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    final BillingClientLifecycleImpl impl = BillingClientLifecycleImpl.this;

                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        // Owned purchases are re-read after each successful connection, including
                        // reconnects.
                        impl.queryPurchases();

                        // Resetting here makes the next failure start again at the 20 s delay.
                        retryCount = 1;
                    } else {
                        impl.onConnectionFailed();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A dropped connection is handled exactly like a failed setup.
                    onConnectionFailed();
                }
            };

    public BillingClientLifecycleImpl(final Context applicationContext,
                                      final String storePublicKey) {
        super();
        this.applicationContext = applicationContext;
        this.storePublicKey = storePublicKey;
    }

    private void processPurchases(final List<? extends Purchase> purchases) {
        // A null list leaves both holders untouched, while an empty list posts an empty list.
        if (purchases != null) {
            final List<Purchase> validPurchases = purchases
                    .stream()
                    .filter(this::isValidPurchase)
                    .collect(Collectors.toList());

            final List<AppPurchase> appPurchases = validPurchases.stream()
                    .map(purchase -> new AppPurchaseImpl(purchase))
                    .collect(Collectors.toList());

            // postValue may be called from any thread; both holders receive the same list
            // instance.
            getPurchases().postValue(appPurchases);
            getPurchasesLiveData().postValue(appPurchases);
        }
    }

    /**
     * Only OK changes the sku details holder. On OK a null list still sets it to an empty map. All other
     * codes only log, with user-facing codes at error level and connection or setup codes at debug
     * level, and the holder keeps its previous value.
     */
    private void onSkuDetailsResponse(
            final BillingResult billingResult,
            final List<SkuDetails> skuDetailsList) {
        final BillingClientLifecycleImpl impl = BillingClientLifecycleImpl.this;

        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();

        switch (responseCode) {
            case BillingResponseCode.OK:
                Timber.d("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null) {
                    Timber.d("onSkuDetailsResponse: null SkuDetails list");
                    impl.getSkuDetails().postValue(MapsKt.emptyMap());
                } else {
                    // If two details share an sku id, the later one in the list replaces the
                    // earlier.
                    final HashMap<String, Sku> skuMap = new HashMap<>();

                    for (final SkuDetails skuDetails : skuDetailsList) {
                        skuMap.put(
                                skuDetails.getSku(),
                                new SkuImpl(
                                        skuDetails.getSku(),
                                        skuDetails,
                                        skuDetails.getPrice(),
                                        skuDetails.getTitle(),
                                        skuDetails.getDescription()
                                )
                        );
                    }

                    Timber.d("onSkuDetailsResponse: count " + skuMap.size());

                    impl.getSkuDetails().postValue(skuMap);
                }

                break;
            case BillingResponseCode.FEATURE_NOT_SUPPORTED:
            case BillingResponseCode.USER_CANCELED:
            case BillingResponseCode.ITEM_ALREADY_OWNED:
            case BillingResponseCode.ITEM_NOT_OWNED:
                Timber.e("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingResponseCode.DEVELOPER_ERROR:
            case BillingResponseCode.ERROR:
                Timber.d("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // Codes outside both groups are neither logged nor posted.
            default:
                break;
        }
    }

    private void scheduleReconnect() {
        // Always posts to the main looper whatever the calling thread. The cast applies to the
        // Math.pow result before multiplying: with retryCount 3 the factor is 8 and the delay is
        // 80000 ms.
        final BillingClientLifecycleImpl impl = BillingClientLifecycleImpl.this;

        // Exponential backoff: 10 s * 2^retryCount.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> reconnect(impl),
                10000 * (long) Math.pow(2, impl.retryCount));

        // Incremented after posting, so the delay just scheduled used the old value and the next
        // failure doubles it.
        impl.retryCount++;
    }

    private void onConnectionFailed() {
        scheduleReconnect();
    }

    /**
     * Only logs the result; the outcome is not reported to any caller or holder.
     */
    private void onAcknowledged(final BillingResult billingResult) {
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
        Timber.d("acknowledgePurchase: " + responseCode + " " + debugMessage);
    }

    private void onConsumed(final Function1<? super AppPurchase, Unit> onSuccess,
                            final AppPurchase purchase,
                            final BillingResult billingResult,
                            final String purchaseToken) {
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
        Timber.d("consumeAsync: " + responseCode + " " + debugMessage);
        // onSuccess runs only on OK; for any other code the caller receives no callback at all.
        if (responseCode == BillingResponseCode.OK) {
            onSuccess.invoke(purchase);
        }
    }

    private void onPurchasesUpdated(final BillingResult billingResult,
                                    final List<Purchase> purchases) {
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
        Timber.d("onPurchasesUpdated: " + responseCode + " " + debugMessage);
        // Only OK leads to processing. Cancel and already-owned get an extra log line, and any
        // other code is covered only by the log line above.
        switch (responseCode) {
            case BillingResponseCode.OK: {
                processPurchases(purchases);

                break;
            }
            case BillingResponseCode.USER_CANCELED:
                Timber.d("onPurchasesUpdated: User canceled the purchase");
                break;
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                Timber.d("onPurchasesUpdated: The user already owns this item");
                break;
        }
    }

    /**
     * If the client has become ready in the meantime, no connection is started; another delayed
     * check is scheduled instead, which also raises retryCount.
     */
    private void reconnect(final BillingClientLifecycleImpl impl) {
        if (!impl.billingClient.isReady()) {
            impl.billingClient.startConnection(billingStateListener);
        } else {
            scheduleReconnect();
        }
    }

    /**
     * Validity rests only on PurchaseVerifierImpl over the original JSON and the signature.
     * Purchase state is not examined here.
     */
    private boolean isValidPurchase(final Purchase purchase) {
        final PurchaseVerifierImpl purchaseVerifier =
                PurchaseVerifierImpl.INSTANCE;
        return purchaseVerifier.verify(storePublicKey,
                purchase.getOriginalJson(),
                purchase.getSignature());
    }

    public void queryPurchases() {
        // The not-ready case is only logged, and the query below still runs on the client.
        if (!billingClient.isReady()) {
            Timber.d("queryPurchases: BillingClient is not ready");
        }

        // Synchronous query for INAPP purchases only; the result's list goes through the same
        // verification as purchase updates.
        final Purchase.PurchasesResult result =
                billingClient.queryPurchases(BillingClient.SkuType.INAPP);

        processPurchases(result.getPurchasesList());

    }

    private int launchBillingFlow(
            final Activity activity,
            final BillingFlowParams params) {

        // Readiness is only logged; the flow is launched in either case.
        if (!billingClient.isReady()) {
            Timber.d("launchBillingFlow: BillingClient is not ready");
        }
        final BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        return billingResult.getResponseCode();
    }

    /**
     * Bound once, so every sku details query reuses the same listener.
     */
    private final SkuDetailsResponseListener skuDetailsResponseListener =
            this::onSkuDetailsResponse;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Purchases completed through billing flows arrive at onPurchasesUpdated, and the Play
        // Billing library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();


        // The setup result arrives at billingStateListener, which queries purchases or schedules a
        // reconnect.
        if (!billingClient.isReady()) {
            billingClient.startConnection(billingStateListener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Relies on create having set billingClient; a client that is not ready is left as it is.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public void consume(final AppPurchase purchase,
                        final Function1<? super AppPurchase, Unit> onSuccess) {
        // The purchase token identifies what is consumed, and onSuccess later receives this same
        // AppPurchase object.
        ConsumeParams params =
                ConsumeParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.consumeAsync(
                params,
                (billingResult, purchaseToken) -> onConsumed(
                        onSuccess,
                        purchase,
                        billingResult,
                        purchaseToken));
    }

    @Override
    public void acknowledgePurchase(final AppPurchase purchase, final boolean shouldAcknowledge) {
        // Already-acknowledged purchases are skipped without calling the client.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams
                            .newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(
                    params,
                    this::onAcknowledged
            );
        }
    }

    @Override
    public boolean onActivityResult(final Intent data) {
        // Always returns false, leaving the intent to the caller.
        return false;
    }

    @Override
    public void isIapAvailable(
            final Activity parentActivity,
            final BillingAvailabilityListener view,
            final boolean showUnavailable) {
        // Availability depends only on whether Google Play services reports SUCCESS for this
        // activity; any other status gives NOT_AVAILABLE.
        int googlePlayServiceAvailable =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(parentActivity);
        final ProductAvailability availability =
                googlePlayServiceAvailable == ConnectionResult.SUCCESS
                        ? ProductAvailability.AVAILABLE
                        : ProductAvailability.NOT_AVAILABLE;

        view.onAvailabilityChecked(availability, null);
    }

    @Override
    public void launchPurchaseFlow(
            final Activity mActivity,
            final ProductType inAppType,
            final String sku,
            final Object productDetails,
            final int requestCode) {
        SkuDetails skuDetails = null;

        // Only a SkuDetails object starts a flow; null or any other type makes this call do
        // nothing.
        if (productDetails instanceof SkuDetails) {
            skuDetails = (SkuDetails) productDetails;
        }

        if (skuDetails != null) {
            final BillingFlowParams.Builder billingBuilder = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails);
            launchBillingFlow(mActivity, billingBuilder.build());
        }
    }

    @Override
    public void queryInAppSkuDetailsAsync(
            final Activity parentActivity,
            final ProductType productType,
            final List<String> skuList,
            final boolean reload) {
        // When the client is not ready, this only starts a connection and queries no details, so
        // the caller has to ask again after setup succeeds. The query type is always INAPP.
        if (!billingClient.isReady()) {
            billingClient.startConnection(billingStateListener);
        } else {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setType(BillingClient.SkuType.INAPP)
                    .setSkusList(skuList)
                    .build();
            // Results go to onSkuDetailsResponse, which posts the map to getSkuDetails.
            billingClient.querySkuDetailsAsync(params, skuDetailsResponseListener);
        }
    }
}
