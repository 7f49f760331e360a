package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenter;

public final class EditGamePresenterFactory {
  /**
   * Each call yields a new EditGamePresenterImpl from the module.
   */
  public static EditGamePresenter provideEditGamePresenter(GameFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEditGamePresenter());
  }
}
