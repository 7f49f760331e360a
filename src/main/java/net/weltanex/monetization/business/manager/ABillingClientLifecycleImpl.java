/*
 * Base for billing lifecycles that owns the observable holders for purchases and sku details,
 * which subclasses fill through the public getters. initialize wires the object up in a fixed
 * order: it becomes an observer of the given Lifecycle, stores the status manager, registers every
 * given product with ProductRegistry and finally hands itself to the status manager as a listener.
 */
package net.weltanex.monetization.business.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.product.ProductRegistry;
import iap.lib.billing.product.model.AppPurchase;
import iap.lib.billing.product.model.Sku;

import java.util.List;
import java.util.Map;

public abstract class ABillingClientLifecycleImpl implements BillingLifecycle {
    /**
     * Receives the same purchase lists as purchasesLiveData, so observers can use whichever holder
     * type suits them.
     */
    private final SingleLiveEvent<List<AppPurchase>> purchasesData =
            new SingleLiveEvent<>();
    private final MutableLiveData<List<AppPurchase>> purchasesLiveData =
            new MutableLiveData<>();
    /**
     * Keyed by sku id and replaced as a whole on each successful details query.
     */
    private final MutableLiveData<Map<String, Sku>> skuDetailsLiveData =
            new MutableLiveData<>();

    private PurchaseStatusManager purchaseStatusManager;

    public MutableLiveData<List<AppPurchase>> getPurchasesLiveData() {
        return purchasesLiveData;
    }

    public void setPurchaseStatusManager(PurchaseStatusManager purchaseStatusManager) {
        this.purchaseStatusManager = purchaseStatusManager;
    }

    /**
     * Observe known sku products.
     *
     * @return MutableLiveData<Map<String, Sku>> sku details by sku id
     */
    @Override
    public MutableLiveData<Map<String, Sku>> getSkuDetails() {
        return skuDetailsLiveData;
    }

    /**
     * Observe all purchases.
     *
     * @return SingleLiveEvent<List<AppPurchase>> purchases data
     */
    @Override
    public SingleLiveEvent<List<AppPurchase>> getPurchases() {
        return purchasesData;
    }

    @Override
    public void initialize(final Lifecycle lifecycle,
                           final PurchaseStatusManager purchaseStatusManager,
                           final List<InAppProduct> inAppPurchases) {
        // Registering here is what lets a subclass's lifecycle-annotated methods run.
        lifecycle.addObserver(this);
        setPurchaseStatusManager(purchaseStatusManager);

        // A null product list throws here, after the lifecycle observer and manager are already
        // set.
        for (InAppProduct product : inAppPurchases) {
            ProductRegistry.register(product);
        }

        purchaseStatusManager.addListener(this);
    }
}
