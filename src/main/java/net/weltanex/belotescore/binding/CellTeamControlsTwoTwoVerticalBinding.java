/*
 * Gives typed access to the four cells of the vertical team-controls layout: minus 1, minus 10,
 * plus 1 and plus 10. inflate adds the layout's views into the caller's parent and binds that
 * parent. bind resolves each cell by id and wraps it in its Square binding. Field names and types
 * match the horizontal four-cell binding.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.weltanex.universalscoretracker.R;

public final class CellTeamControlsTwoTwoVerticalBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareIconBinding minusOne;

  @NonNull
  public final SquareLabelBinding minusTen;

  @NonNull
  public final SquareValueBinding plusOne;

  @NonNull
  public final SquareCounterBinding plusTen;

  private CellTeamControlsTwoTwoVerticalBinding(@NonNull View rootView,
      @NonNull SquareIconBinding minusOne, @NonNull SquareLabelBinding minusTen,
      @NonNull SquareValueBinding plusOne, @NonNull SquareCounterBinding plusTen) {
    this.rootView = rootView;
    this.minusOne = minusOne;
    this.minusTen = minusTen;
    this.plusOne = plusOne;
    this.plusTen = plusTen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamControlsTwoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to parent and parent is the returned root, so a null parent
    // is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_team_controls_two_two_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTeamControlsTwoTwoVerticalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the labeled block can name whichever view was
    // absent.
    int id;
    missingId: {
      // Lookup order is minus_1, minus_10, plus_1, plus_10; the first null result breaks out, so
      // with minus_10 and plus_1 both absent the message names minus_10.
      id = R.id.minus_1;
      View minusOne = rootView.findViewById(id);
      if (minusOne == null) {
        break missingId;
      }
      SquareIconBinding binding_minusOne = SquareIconBinding.bind(minusOne);
      id = R.id.minus_10;
      View minusTen = rootView.findViewById(id);
      if (minusTen == null) {
        break missingId;
      }
      SquareLabelBinding binding_minusTen = SquareLabelBinding.bind(minusTen);
      id = R.id.plus_1;
      View plusOne = rootView.findViewById(id);
      if (plusOne == null) {
        break missingId;
      }
      SquareValueBinding binding_plusOne = SquareValueBinding.bind(plusOne);
      id = R.id.plus_10;
      View plusTen = rootView.findViewById(id);
      if (plusTen == null) {
        break missingId;
      }
      SquareCounterBinding binding_plusTen = SquareCounterBinding.bind(plusTen);
      return new CellTeamControlsTwoTwoVerticalBinding(rootView, binding_minusOne, binding_minusTen, binding_plusOne, binding_plusTen);
    }
    // getResourceName converts the failing id into its package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
