/*
 * Writes the assets manager into StoreScoreApp's public field; observeAssets reads it, so this
 * must run first.
 */
package net.weltanex.belotescore;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public final class StoreScoreAppSetter {

    public static void setOnDemandAssetsManager(StoreScoreApp storeScoreApp, OnDemandAssetsManager onDemandAssetsManager) {
        storeScoreApp.onDemandAssetsManager = onDemandAssetsManager;
    }

}
