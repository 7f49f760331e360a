/*
 * Base application built on Play Core's SplitCompatApplication that holds an on-demand assets
 * manager, assigned through StoreScoreAppSetter, and registers it as an observer of a given
 * lifecycle.
 */
package net.weltanex.belotescore;

import androidx.lifecycle.Lifecycle;

import com.google.android.play.core.splitcompat.SplitCompatApplication;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class StoreScoreApp extends SplitCompatApplication {

    public OnDemandAssetsManager onDemandAssetsManager;

    public final OnDemandAssetsManager getOnDemandAssetsManager() {
        return onDemandAssetsManager;
    }

    public final void observeAssets(Lifecycle lifecycle) {
        lifecycle.addObserver(getOnDemandAssetsManager());
    }

}
