/*
 * Gives typed access to the four cells of a team-controls layout: minus 1, minus 10, plus 1 and
 * plus 10. inflate adds the layout's views into the caller's parent, then binds that parent. bind
 * looks each cell up by id and wraps it in the same Square binding types the six-cell layouts use
 * for these ids. The five-step cells are absent here.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.weltanex.universalscoretracker.R;

public final class CellTeamControlsTwoTwoHorizontalBinding implements androidx.viewbinding.ViewBinding {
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

  private CellTeamControlsTwoTwoHorizontalBinding(@NonNull View rootView,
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
  public static CellTeamControlsTwoTwoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent both receives the inflated views and becomes the root, so a null parent is refused
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_team_controls_two_two_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTeamControlsTwoTwoHorizontalBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, on failure, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Checks run minus_1, minus_10, plus_1, plus_10 and stop at the first absent view; if only
      // plus_10 is missing, the first three views are still found and wrapped before the error.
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
      return new CellTeamControlsTwoTwoHorizontalBinding(rootView, binding_minusOne, binding_minusTen, binding_plusOne, binding_plusTen);
    }
    // Only a break reaches here; the numeric id is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
