/*
 * Decides whether the rate entry is visible. It returns MarketLauncher's answer on whether a
 * market is available for the fixed package name and ignores the purchase status it receives.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.reveal.MarketLauncher;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Checks whether the market page of the app can be opened.
 */
final class RateAppVisibilityCheck extends Lambda implements Function2 {
    public static final RateAppVisibilityCheck INSTANCE = new RateAppVisibilityCheck();

    RateAppVisibilityCheck() {
        super(2);
    }

    /**
     * Bridge for the untyped Function2 call; the casts throw on wrong argument types, and the
     * boolean result is autoboxed into a Boolean.
     */
    @Override
    public Object invoke(Object context, Object purchaseStatusManager) {
        return invoke((Context) context, (PurchaseStatusManager) purchaseStatusManager);
    }

    public final boolean invoke(Context context, PurchaseStatusManager purchaseStatusManager) {
        return MarketLauncher.INSTANCE.isMarketAvailable(context, "net.weltanex.universalscoretracker");
    }
}
