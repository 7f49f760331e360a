package net.weltanex.storeservices.business.manager.util;

import android.content.Context;
import android.content.pm.PackageManager;

import g.a0.d.i_2;

import m.a.a;

public final class PackageUtils {

    public static boolean isPackageInstalled(final String packageName,
            final Context context) {
        i_2.e(packageName, "packageName");
        i_2.e(context, "context");
        // A missing package returns false.
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            a.b(e);
            return false;
        }
    }
}
