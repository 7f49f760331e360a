/*
 * Static setters assign SharedPreferences and a PurchaseStatusManager to the public fields of an
 * AbstractScoreBoardActivity. The activity's getters read these fields and throw until they are
 * set.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.SharedPreferences;

import net.weltanex.monetization.business.manager.PurchaseStatusManager;

public final class AbstractScoreBoardActivityInjector {
    public static void injectSharedPreferences(AbstractScoreBoardActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
  public static void injectPurchaseStatusManager(AbstractScoreBoardActivity instance, PurchaseStatusManager purchaseStatusManager) {
     instance.purchaseStatusManager = purchaseStatusManager;
  }


    public AbstractScoreBoardActivityInjector() {
    }
}
