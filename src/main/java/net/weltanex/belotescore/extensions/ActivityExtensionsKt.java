/*
 * Sets the support action bar's title from a string resource and turns on the Up arrow; when the
 * activity has no support action bar, it does nothing.
 */
package net.weltanex.belotescore.extensions;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityExtensionsKt {
    public static final void setActionBarTitle(@NotNull AppCompatActivity activity, int resId) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activity.getResources().getString(resId));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
