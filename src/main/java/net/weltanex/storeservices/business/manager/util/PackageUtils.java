/*
 * Reports whether a package is installed by asking the PackageManager for its info.
 */
package net.weltanex.storeservices.business.manager.util;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PackageUtils {

    public static boolean isPackageInstalled(final String packageName,
            final Context context) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // Reaching here means lookup succeeded.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is the expected false case and is not logged.
            return false;
        } catch (Exception e) {
            Timber.e(e);
            // Other failures are logged and also yield false, so callers cannot tell them apart
            // from absence.
            return false;
        }
    }
}
