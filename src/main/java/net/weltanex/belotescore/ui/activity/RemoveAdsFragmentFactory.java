/*
 * Supplies the remove-ads fragment as a no-argument Kotlin function through the shared INSTANCE
 * used by the remove-ads menu entry; invoke delegates to the companion newInstance, and super(0)
 * sets the arity to zero.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;

/**
 * Factory function returning the navigation fragment for the remove-ads section.
 */
final class RemoveAdsFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final RemoveAdsFragmentFactory INSTANCE = new RemoveAdsFragmentFactory();

    RemoveAdsFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return RemoveAdsFragment.Companion.newInstance();
    }
}
