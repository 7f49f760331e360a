package iap.lib.billing.flow;

import android.app.Activity;
import android.content.Intent;

import net.weltanex.monetization.business.manager.BillingLifecycle;

/** Stand-in for the maker's billing library (not served): hands a purchase flow's result to billing. */
public final class PurchaseResultHandler {

    private PurchaseResultHandler() {
    }

    public static void handle(BillingLifecycle billingLifecycle, Activity activity, Intent data) {
        if (data != null) {
            billingLifecycle.onActivityResult(data);
        }
    }
}
