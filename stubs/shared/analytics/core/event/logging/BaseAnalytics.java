package shared.analytics.core.event.logging;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Stand-in for the maker's analytics library (not served): events and screens are written to the
 * log while tracking is switched on; nothing is sent anywhere.
 */
public class BaseAnalytics {
    private static final String PARAM_NAME = "name";

    private final Context context;
    private boolean trackingEnabled;

    public BaseAnalytics(Context context) {
        this.context = context;
    }

    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public String getParamName() {
        return PARAM_NAME;
    }

    public void logEvent(String event, Bundle params) {
        if (trackingEnabled) {
            Timber.i("%s event %s %s", context.getPackageName(), event, params);
        }
    }

    public void trackScreen(Object screen) {
        if (trackingEnabled && screen != null) {
            Timber.i("%s screen %s", context.getPackageName(), screen.getClass().getSimpleName());
        }
    }
}
