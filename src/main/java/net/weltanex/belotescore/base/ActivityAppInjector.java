/*
 * Writes the given ScoreApp straight into an activity's scoreApp field, so injection code can set
 * it from outside.
 */
package net.weltanex.belotescore.base;

import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ScoreApp;

public final class ActivityAppInjector<B extends ViewBinding, V extends BaseView> {

    public static <B extends ViewBinding, V extends BaseView> void injectApp(ABaseActivity<B, V> instance, ScoreApp scoreApp) {
        instance.scoreApp = scoreApp;
    }
}
