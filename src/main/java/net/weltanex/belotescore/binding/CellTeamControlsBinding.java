/*
 * Wraps the inflated team-controls cell so callers reach its child views through typed fields
 * instead of repeated lookups. A caller either uses inflate, which builds the layout and then
 * hands its root to bind, or calls bind directly on a view tree it already holds. bind resolves
 * eighteen children by id and passes them to the private constructor, throwing at the first absent
 * one, so a returned binding has every one of those eighteen fields set. The constructor then
 * makes one more lookup of its own, for the color indicator, outside bind's checked sequence.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.mikephil.charting.charts.BarChart;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_team_controls}.
 */
public final class CellTeamControlsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the incoming view to
   * FrameLayout, so a root of another type fails with ClassCastException after the child lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayoutCompat barControls;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final AppCompatImageView checkButton;

  @NonNull
  public final DonutProgress checkDonutProgress;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final DonutProgress closeDonutProgress;

  @NonNull
  public final FrameLayout controlsContainer;

  /**
   * Holds the ViewStub as found at bind time; once a ViewStub is inflated it removes itself from
   * its parent, but this final field keeps referring to the stub object.
   */
  @NonNull
  public final ViewStub controlsStub;

  @NonNull
  public final View horizontalHistorySeparator;

  @NonNull
  public final LinearLayoutCompat horizontalScoreHistory;

  @NonNull
  public final AppCompatTextView instantScore;

  @NonNull
  public final AppCompatTextView roundCount;

  @NonNull
  public final AppCompatTextView teamName;

  @NonNull
  public final AppCompatTextView teamScore;

  @NonNull
  public final View verticalHistorySeparator;

  @NonNull
  public final LinearLayoutCompat verticalScoreHistory;

  /**
   * Filled by the constructor with a plain findViewById on the root rather than by bind's checked
   * sequence, so bind does not stop when the color_indicator id is absent.
   */
  @NonNull
  public final View colorIndicator;

  /**
   * Private so that instances come from bind, which has already confirmed the eighteen child
   * arguments are non-null before they are stored.
   */
  private CellTeamControlsBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayoutCompat barControls, @NonNull CardView card,
      @NonNull ConstraintLayout cellContainer, @NonNull AppCompatImageView checkButton,
      @NonNull DonutProgress checkDonutProgress, @NonNull AppCompatImageView closeButton,
      @NonNull DonutProgress closeDonutProgress, @NonNull FrameLayout controlsContainer,
      @NonNull ViewStub controlsStub, @NonNull View horizontalHistorySeparator,
      @NonNull LinearLayoutCompat horizontalScoreHistory, @NonNull AppCompatTextView instantScore,
      @NonNull AppCompatTextView roundCount, @NonNull AppCompatTextView teamName,
      @NonNull AppCompatTextView teamScore, @NonNull View verticalHistorySeparator,
      @NonNull LinearLayoutCompat verticalScoreHistory) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barControls = barControls;
    this.card = card;
    this.cellContainer = cellContainer;
    this.checkButton = checkButton;
    this.checkDonutProgress = checkDonutProgress;
    this.closeButton = closeButton;
    this.closeDonutProgress = closeDonutProgress;
    this.controlsContainer = controlsContainer;
    this.controlsStub = controlsStub;
    this.horizontalHistorySeparator = horizontalHistorySeparator;
    this.horizontalScoreHistory = horizontalScoreHistory;
    this.instantScore = instantScore;
    this.roundCount = roundCount;
    this.teamName = teamName;
    this.teamScore = teamScore;
    this.verticalHistorySeparator = verticalHistorySeparator;
    this.verticalScoreHistory = verticalScoreHistory;
    // Runs after the eighteen checked children are assigned; findViewById searches the root's
    // whole subtree, including views nested inside the card and containers.
    this.colorIndicator = rootView.findViewById(R.id.color_indicator);
  }

  /**
   * Narrowed to FrameLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach path calls addView on
   * it directly; when given, parent lets the inflater build layout parameters for the new root.
   */
  @NonNull
  public static CellTeamControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the returned view is the cell itself; attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.cell_team_controls, parent, false);
    if (attachToParent) {
      // Adding explicitly keeps root pointing at the cell, which is what bind must receive.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one produced by inflate.
   */
  @NonNull
  public static CellTeamControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Order decides which id is reported when several are missing: the earliest in this sequence
      // is named.
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_controls;
      LinearLayoutCompat barControls = rootView.findViewById(id);
      if (barControls == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cell_container;
      ConstraintLayout cellContainer = rootView.findViewById(id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.check_button;
      AppCompatImageView checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.check_donut_progress;
      DonutProgress checkDonutProgress = rootView.findViewById(id);
      if (checkDonutProgress == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_donut_progress;
      DonutProgress closeDonutProgress = rootView.findViewById(id);
      if (closeDonutProgress == null) {
        break missingId;
      }

      id = R.id.controls_container;
      FrameLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.controls_stub;
      ViewStub controlsStub = rootView.findViewById(id);
      if (controlsStub == null) {
        break missingId;
      }

      id = R.id.horizontal_history_separator;
      View horizontalHistorySeparator = rootView.findViewById(id);
      if (horizontalHistorySeparator == null) {
        break missingId;
      }

      id = R.id.horizontal_score_history;
      LinearLayoutCompat horizontalScoreHistory = rootView.findViewById(id);
      if (horizontalScoreHistory == null) {
        break missingId;
      }

      id = R.id.instant_score;
      AppCompatTextView instantScore = rootView.findViewById(id);
      if (instantScore == null) {
        break missingId;
      }

      id = R.id.round_count;
      AppCompatTextView roundCount = rootView.findViewById(id);
      if (roundCount == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_score;
      AppCompatTextView teamScore = rootView.findViewById(id);
      if (teamScore == null) {
        break missingId;
      }

      id = R.id.vertical_history_separator;
      View verticalHistorySeparator = rootView.findViewById(id);
      if (verticalHistorySeparator == null) {
        break missingId;
      }

      id = R.id.vertical_score_history;
      LinearLayoutCompat verticalScoreHistory = rootView.findViewById(id);
      if (verticalScoreHistory == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root cast happens here, so a
      // missing child is reported before a wrong root type.
      return new CellTeamControlsBinding((FrameLayout) rootView, barChart, barControls, card,
          cellContainer, checkButton, checkDonutProgress, closeButton, closeDonutProgress,
          controlsContainer, controlsStub, horizontalHistorySeparator, horizontalScoreHistory,
          instantScore, roundCount, teamName, teamScore, verticalHistorySeparator,
          verticalScoreHistory);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so a failure
    // on the first check ends in id/bar_chart rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the failure surfaces at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
