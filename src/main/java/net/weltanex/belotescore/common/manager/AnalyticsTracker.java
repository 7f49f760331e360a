/*
 * Wraps the shared analytics base so screens can report that a promoted entry was clicked. The
 * event goes through the inherited logEvent with a bundle keyed by the inherited parameter name.
 */
package net.weltanex.belotescore.common.manager;

import android.content.Context;
import android.os.Bundle;

import shared.analytics.core.event.logging.BaseAnalytics;

public class AnalyticsTracker extends BaseAnalytics {

    public static final Companion Companion = new Companion();

    private final Context context;

    public AnalyticsTracker(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Puts the clicked name under the key from getParamName() and sends it as a PROMOTE_CLICK
     * event.
     */
    public final void logPromoteClick(String name) {
        Bundle bundle = new Bundle();
        bundle.putString(getParamName(), name);
        logEvent("PROMOTE_CLICK", bundle);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
