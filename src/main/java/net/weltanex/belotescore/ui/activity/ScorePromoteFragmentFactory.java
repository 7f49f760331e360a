/*
 * Supplies the promoted-apps fragment as a no-argument Kotlin function through the shared INSTANCE
 * of the more-scores entry; invoke delegates to the companion create, and super(0) sets the arity
 * to zero.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function returning the navigation fragment for promoted apps.
 */
final class ScorePromoteFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ScorePromoteFragmentFactory INSTANCE = new ScorePromoteFragmentFactory();

    ScorePromoteFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return ScorePromoteFragment.Companion.create();
    }
}
