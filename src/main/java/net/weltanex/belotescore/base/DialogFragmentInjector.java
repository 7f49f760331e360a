/*
 * Writes the given GameAnalytics into a dialog fragment's trackingManager field; the static
 * generic method takes B and V from its argument.
 */
package net.weltanex.belotescore.base;

import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.common.manager.GameAnalytics;

public final class DialogFragmentInjector<B extends ViewBinding, V extends BaseView> {

    public static <B extends ViewBinding, V extends BaseView> void injectTrackingManager(
            ABaseDialogFragment<B, V> instance,
            GameAnalytics trackingManager) {

        instance.trackingManager = trackingManager;
    }
}
