/*
 * Supplies the game management fragment as a no-argument Kotlin function through the shared
 * INSTANCE that MainMenuItems hands to the home entry; super(0) gives the Lambda an arity of zero
 * to match Function0.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementFragment;

/**
 * Factory function returning the navigation fragment for the game management section.
 */
final class GameManagementFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final GameManagementFragmentFactory INSTANCE = new GameManagementFragmentFactory();

    GameManagementFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return GameManagementFragment.Companion.newInstance();
    }
}
