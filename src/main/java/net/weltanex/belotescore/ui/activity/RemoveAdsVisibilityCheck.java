package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Decides whether the "Remove Ads" menu entry should be visible based on the purchase status.
 * The entry is shown while the status is not known yet.
 */
final class RemoveAdsVisibilityCheck extends Lambda implements Function2 {
    /**
     * Keeps no state, so one shared instance serves the menu.
     */
    public static final RemoveAdsVisibilityCheck INSTANCE = new RemoveAdsVisibilityCheck();

    RemoveAdsVisibilityCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object context, Object purchaseStatusManager) {
        // This bridge casts its arguments, so arguments of other types throw ClassCastException.
        return invoke((Context) context, (PurchaseStatusManager) purchaseStatusManager);
    }

    public final boolean invoke(Context context, PurchaseStatusManager purchaseStatusManager) {
        Boolean value = (Boolean) purchaseStatusManager.getPurchaseVerifier().getValue();
        // A stored true keeps the entry visible and a stored false hides it.
        return value == null ? true : value.booleanValue();
    }
}
