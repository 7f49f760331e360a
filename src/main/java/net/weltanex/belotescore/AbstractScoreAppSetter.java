/*
 * Static setters that write the four public dependency fields of an AbstractScoreApp instance.
 * AbstractScoreApp.onCreate reads each of these fields right after its inject call, so all four
 * must be set by then; no setter checks for null.
 */
package net.weltanex.belotescore;

import android.content.SharedPreferences;

import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Assigns injected dependencies to the fields of AbstractScoreApp.
 */

public final class AbstractScoreAppSetter {

    /**
     * The billing lifecycle set here is the one initInAppProducts initialises.
     */
    public static void setBillingClientLifecycle(AbstractScoreApp abstractScoreApp, BillingLifecycle billingClientLifecycle) {
        abstractScoreApp.billingClientLifecycle = billingClientLifecycle;
    }

    public static void setPurchaseStatusManager(AbstractScoreApp abstractScoreApp, PurchaseStatusManager purchaseStatusManager) {
        abstractScoreApp.purchaseStatusManager = purchaseStatusManager;
    }

    public static void setSharedPreferences(AbstractScoreApp abstractScoreApp, SharedPreferences sharedPreferences) {
        abstractScoreApp.sharedPreferences = sharedPreferences;
    }

    public static void setTrackingManager(AbstractScoreApp abstractScoreApp, GameAnalytics trackingManager) {
        abstractScoreApp.trackingManager = trackingManager;
    }

}
