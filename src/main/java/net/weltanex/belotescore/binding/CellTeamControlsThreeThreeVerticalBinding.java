/*
 * Gives typed access to the six cells of one team-controls layout, the vertical counterpart of the
 * horizontal binding: minus 1/10/5 and plus 1/10/5. inflate puts the layout's views inside the
 * caller's parent and binds that parent. bind resolves each cell by id and wraps it in its Square
 * binding. The ids and field types match the horizontal form exactly, so code can handle either
 * through the same field names.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.weltanex.universalscoretracker.R;

public final class CellTeamControlsThreeThreeVerticalBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareIconBinding minusOne;

  @NonNull
  public final SquareLabelBinding minusTen;

  @NonNull
  public final SquareBadgeBinding minusFive;

  @NonNull
  public final SquareValueBinding plusOne;

  @NonNull
  public final SquareCounterBinding plusTen;

  @NonNull
  public final SquareCaptionBinding plusFive;

  private CellTeamControlsThreeThreeVerticalBinding(@NonNull View rootView,
      @NonNull SquareIconBinding minusOne, @NonNull SquareLabelBinding minusTen,
      @NonNull SquareBadgeBinding minusFive, @NonNull SquareValueBinding plusOne,
      @NonNull SquareCounterBinding plusTen, @NonNull SquareCaptionBinding plusFive) {
    this.rootView = rootView;
    this.minusOne = minusOne;
    this.minusTen = minusTen;
    this.minusFive = minusFive;
    this.plusOne = plusOne;
    this.plusTen = plusTen;
    this.plusFive = plusFive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamControlsThreeThreeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views become children of parent and parent itself is returned as root, so the method
    // cannot work without one; null fails here first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent with no attach flag makes LayoutInflater attach the inflated views to it;
    // the return value is dropped because bind searches parent directly.
    inflater.inflate(R.layout.cell_team_controls_three_three_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTeamControlsThreeThreeVerticalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path below can report which view was
    // absent.
    int id;
    missingId: {
      // Order of checks is minus_1, minus_10, minus_5, plus_1, plus_10, plus_5; the first missing
      // one ends the search, so a layout lacking plus_10 and plus_5 reports plus_10.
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
      id = R.id.minus_5;
      View minusFive = rootView.findViewById(id);
      if (minusFive == null) {
        break missingId;
      }
      SquareBadgeBinding binding_minusFive = SquareBadgeBinding.bind(minusFive);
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
      id = R.id.plus_5;
      View plusFive = rootView.findViewById(id);
      if (plusFive == null) {
        break missingId;
      }
      SquareCaptionBinding binding_plusFive = SquareCaptionBinding.bind(plusFive);
      return new CellTeamControlsThreeThreeVerticalBinding(rootView, binding_minusOne,
          binding_minusTen, binding_minusFive, binding_plusOne, binding_plusTen, binding_plusFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
