/*
 * Binds a layout whose root view is itself a SelectionButton and exposes it through the button
 * field. The root and button refer to the same object.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import net.weltanex.universalscoretracker.R;

public final class CellTeamCountChoiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SelectionButton rootView;

  @NonNull
  public final SelectionButton button;

  private CellTeamCountChoiceBinding(@NonNull SelectionButton rootView,
      @NonNull SelectionButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public SelectionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamCountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; the view is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_team_count_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTeamCountChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root is cast, so a layout whose root is not a SelectionButton
    // fails here with ClassCastException.
    SelectionButton button = (SelectionButton) rootView;

    return new CellTeamCountChoiceBinding((SelectionButton) rootView, button);
  }
}
