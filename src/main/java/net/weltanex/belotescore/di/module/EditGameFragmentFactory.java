package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenter;

public final class EditGameFragmentFactory {
  /**
   * Each call yields a new EditGamePresenterImpl from the module.
   */
  public static EditGamePresenter provideEditGameFragment(GameFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEditGameFragment());
  }
}
