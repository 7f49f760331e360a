/*
 * Keeps the application instance and builds an on-demand assets manager from it;
 * OnDemandAssetsManagerFactory calls the provider method.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public abstract class AssetsModule {

    private final ScoreApp scoreApp;

    public AssetsModule(final ScoreApp scoreApp) {
        this.scoreApp = scoreApp;
    }

    /**
     * Lets subclasses reach the stored application, since the field itself is private.
     */
    protected final ScoreApp getScoreApp() {
        return scoreApp;
    }

    public final OnDemandAssetsManager provideOnDemandAssetsManager() {
        // Single asset pack delivered on demand.
        return new OnDemandAssetsManager(scoreApp, kotlin.collections.CollectionsKt.listOf("voskmodelfr"));
    }

}
