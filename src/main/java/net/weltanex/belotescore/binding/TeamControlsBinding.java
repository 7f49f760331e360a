/*
 * Groups the close, display_bar_chart, edit_player_rounds and undo_add_round text views of a row
 * whose root is a LinearLayoutCompat. It offers only bind, so it wraps a view inflated elsewhere.
 * bind searches below that view, casts it to the root type and builds the object, or throws a
 * NullPointerException naming the first absent id. All fields are final once built.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class TeamControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView close;

  // Not looked up: it holds the root view cast to LinearLayoutCompat, so container is the same
  // object getRoot returns.
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView displayBarChart;

  @NonNull
  public final AppCompatTextView editPlayerRounds;

  @NonNull
  public final AppCompatTextView undoAddRound;

  private TeamControlsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView close, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView displayBarChart, @NonNull AppCompatTextView editPlayerRounds,
      @NonNull AppCompatTextView undoAddRound) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.displayBarChart = displayBarChart;
    this.editPlayerRounds = editPlayerRounds;
    this.undoAddRound = undoAddRound;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // The search covers the root and all its descendants. If an id repeats, findViewById returns
      // the first match found in its traversal.
      AppCompatTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The cast happens between lookups, after close is found. A root of another type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.display_bar_chart;
      AppCompatTextView displayBarChart = rootView.findViewById(id);
      if (displayBarChart == null) {
        break missingId;
      }

      id = R.id.edit_player_rounds;
      AppCompatTextView editPlayerRounds = rootView.findViewById(id);
      if (editPlayerRounds == null) {
        break missingId;
      }

      id = R.id.undo_add_round;
      AppCompatTextView undoAddRound = rootView.findViewById(id);
      if (undoAddRound == null) {
        break missingId;
      }

      return new TeamControlsBinding((LinearLayoutCompat) rootView, close, container,
          displayBarChart, editPlayerRounds, undoAddRound);
    }
    // id holds the last value assigned before the break. Example: a layout without
    // display_bar_chart produces a message naming display_bar_chart, even though close was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
