/*
 * Holds typed references to the six text views of the cell_button_values layout. inflate adds the
 * layout's views into the given parent and then calls bind on that parent. bind looks each view up
 * by ID in a fixed order, builds the binding only when all six exist, and otherwise throws with
 * the name of the first missing ID.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class CellButtonValuesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  private CellButtonValuesBinding(@NonNull View rootView, @NonNull AppCompatTextView button1,
      @NonNull AppCompatTextView button2, @NonNull AppCompatTextView button3,
      @NonNull AppCompatTextView button4, @NonNull AppCompatTextView button5,
      @NonNull AppCompatTextView button6) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellButtonValuesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This attaches the inflated views to parent, so bind searches parent, and parent ends up as
    // getRoot's result.
    inflater.inflate(R.layout.cell_button_values, parent);
    return bind(parent);
  }

  @NonNull
  public static CellButtonValuesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so breaking out of this block leaves it on the first
    // view that was not found, and the code after the block names that view in its error.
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

      return new CellButtonValuesBinding(rootView, button1, button2, button3, button4, button5,
          button6);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if button_1
    // and button_2 exist but button_3 does not, the message ends with the name of button_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
