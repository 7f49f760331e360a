package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.common.manager.GameAnalytics;

/**
 * Module that provides the {@link GameAnalytics} instance.
 */
public final class AnalyticsModule {

    /**
     * The application.
     */
    private final ScoreApp scoreApp;

    /**
     * Constructor that creates {@link AnalyticsModule}
     * instance and inject {@link ScoreApp}
     *
     * @param application The application.
     */
    public AnalyticsModule(final ScoreApp application) {
        scoreApp = application;
    }

    /**
     * Creates the {@link GameAnalytics} instance and enables it.
     *
     * @return the created GameAnalytics.
     */
    public final GameAnalytics provideGameAnalytics() {
        // Built on the application context rather than a shorter-lived one.
        final GameAnalytics analytics = new GameAnalytics(scoreApp.getApplicationContext());
        // Every call returns a new instance, and each one is already enabled.
        analytics.setTrackingEnabled(true);
        return analytics;
    }
}
