/*
 * Static setters write SharedPreferences, PurchaseStatusManager and BillingLifecycle instances
 * into the matching fields of an AbstractGameManagementActivity, one field per method.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.SharedPreferences;

import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

public final class AbstractGameManagementActivityInjector {
    public AbstractGameManagementActivityInjector() {
    }

    public static void injectSharedPreferences(AbstractGameManagementActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
  public static void injectPurchaseStatusManager(AbstractGameManagementActivity instance, PurchaseStatusManager purchaseStatusManager) {
     instance.purchaseStatusManager = purchaseStatusManager;
  }
    /**
     * The parameter is named adManager, but the value is stored in billingClientLifecycle, the
     * activity's BillingLifecycle field.
     */
    public static void injectAdManager(AbstractGameManagementActivity instance,
        BillingLifecycle adManager) {
        instance.billingClientLifecycle = adManager;
    }
}
