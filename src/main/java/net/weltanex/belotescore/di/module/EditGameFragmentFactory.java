package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ui.fragment.editgame.EditGamePresenter;

public final class EditGameFragmentFactory {
  /**
   * Each call yields a new EditGamePresenter2 from the module.
   */
  public static EditGamePresenter provideEditGameFragment(GameFragmentModule instance) {
    return d.a.b_2.d(instance.provideEditGameFragment());
  }
}
