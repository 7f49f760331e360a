/*
 * Gives typed access to the six cells of one team-controls layout, two sets of three (minus 1/10/5
 * and plus 1/10/5). inflate adds the layout's views into the caller's parent, then passes that
 * parent to bind. bind finds each cell by id and wraps it in its Square binding. The result keeps
 * the searched root plus the six sub-bindings, all final and non-null.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.weltanex.universalscoretracker.R;

public final class CellTeamControlsThreeThreeHorizontalBinding implements androidx.viewbinding.ViewBinding {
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

  private CellTeamControlsThreeThreeHorizontalBinding(@NonNull View rootView,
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
  public static CellTeamControlsThreeThreeHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent becomes the binding's root and there is no detached variant, so a null parent is
    // rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_team_controls_three_three_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTeamControlsThreeThreeHorizontalBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed,
    // and the error message names that view.
    int id;
    missingId: {
      // Lookups run in order minus_1, minus_10, minus_5, plus_1, plus_10, plus_5 and stop at the
      // first absent one; with minus_5 and plus_1 both absent, only minus_5 is reported.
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
      return new CellTeamControlsThreeThreeHorizontalBinding(rootView, binding_minusOne,
          binding_minusTen, binding_minusFive, binding_plusOne, binding_plusTen, binding_plusFive);
    }
    // Reached only through a break; getResourceName expands the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
