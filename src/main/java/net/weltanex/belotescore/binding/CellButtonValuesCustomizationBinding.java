/*
 * Holds typed references to the six text views and the edit and remove image views of the
 * cell_button_values_customization layout, whose root is a ConstraintLayout. inflate creates the
 * layout detached, adds it to parent only on request, then hands the new root to bind. bind finds
 * each child by ID in declaration order and either returns a binding over all eight or throws
 * naming the first ID it could not find.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CellButtonValuesCustomizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button2;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatTextView button4;

  @NonNull
  public final AppCompatTextView button5;

  @NonNull
  public final AppCompatTextView button6;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView removeButton;

  private CellButtonValuesCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button1, @NonNull AppCompatTextView button2,
      @NonNull AppCompatTextView button3, @NonNull AppCompatTextView button4,
      @NonNull AppCompatTextView button5, @NonNull AppCompatTextView button6,
      @NonNull AppCompatImageView editButton, @NonNull AppCompatImageView removeButton) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.editButton = editButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellButtonValuesCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, so the root is the layout's own view, not parent.
    View root = inflater.inflate(R.layout.cell_button_values_customization, parent, false);
    // When parent is null, attachToParent must be false, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellButtonValuesCustomizationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so later views are not
    // searched.
    missingId: {
      id = R.id.button_1;
      AppCompatTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      AppCompatTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      AppCompatTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      AppCompatTextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      AppCompatTextView button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      AppCompatTextView button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-ID error.
      return new CellButtonValuesCustomizationBinding((ConstraintLayout) rootView, button1, button2,
          button3, button4, button5, button6, editButton, removeButton);
    }
    // For example, if every text view exists but edit_button does not, id holds R.id.edit_button
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
