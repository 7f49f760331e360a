/*
 * Shows the more-scores entry only when PromotedApps.fetchPromotedApps returns a non-empty list
 * for the given context; the purchase status argument is ignored.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.common.model.PromotedApps;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Checks whether there are promoted apps to display.
 */
final class ScoreVisibilityCheck extends Lambda implements Function2 {
    public static final ScoreVisibilityCheck INSTANCE = new ScoreVisibilityCheck();

    ScoreVisibilityCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object context, Object purchaseStatusManager) {
        return invoke((Context) context, (PurchaseStatusManager) purchaseStatusManager);
    }

    /**
     * The list is fetched again on every check, because nothing here caches it.
     */
    public final boolean invoke(Context context, PurchaseStatusManager purchaseStatusManager) {
        return !PromotedApps.fetchPromotedApps(context).isEmpty();
    }
}
