/*
 * Supplies the preferences screen fragment as a no-argument Kotlin function through the shared
 * INSTANCE used by the preferences menu entry; invoke delegates to the companion newInstance of
 * AbstractScorePreferenceFragment, and super(0) sets the Lambda arity to zero.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.settings.AbstractScorePreferenceFragment;

/**
 * Factory function returning the navigation fragment for the preferences section.
 */
final class PreferencesFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final PreferencesFragmentFactory INSTANCE = new PreferencesFragmentFactory();

    PreferencesFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return AbstractScorePreferenceFragment.Companion.newInstance();
    }
}
