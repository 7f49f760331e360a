package net.weltanex.belotescore.ui.reveal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MarketLauncher {

    public static final MarketLauncher INSTANCE = new MarketLauncher();

    private MarketLauncher() { }

    public boolean isMarketAvailable(final Context context, final String appName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Uri uri = Uri.parse("market://details?id=" + appName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        return context.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0;
    }

    public void openMarket(final Context context, final String applicationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Uri uri = Uri.parse("market://details?id=" + applicationId);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // With no resolving activity the call returns silently instead of starting an intent that
        // nothing can handle.
        if (context.getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
            context.startActivity(goToMarket);
        }
    }
}
