/*
 * Static bridge to FragmentModule.provideGameManagementPresenter, giving the fragment package's
 * GameManagementPresenter rather than the activity one; a null result throws.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.gamemanagement.GameManagementPresenter;

public final class GameManagementFragmentPresenterFactory {
  public static GameManagementPresenter provideGameManagementPresenter(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameManagementPresenter());
  }
}
