/*
 * Binds a team-name row whose root is a LinearLayoutCompat holding a team_color view and a
 * team_name text field. inflate creates the row detached, optionally adds it to parent, then calls
 * bind. bind finds both children by id and fails with the missing id's name if either is absent.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.universalscoretracker.R;

public final class CellTeamNameInputBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View teamColor;

  @NonNull
  public final StickyHintAutoCompleteTextView teamName;

  private CellTeamNameInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull View teamColor,
      @NonNull StickyHintAutoCompleteTextView teamName) {
    this.rootView = rootView;
    this.teamColor = teamColor;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the row joins parent only when attachToParent is
    // true, otherwise the caller adds it later.
    View root = inflater.inflate(R.layout.cell_team_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTeamNameInputBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path reports the specific view that was not
    // found.
    int id;
    missingId: {
      // team_color is checked before team_name; if both are missing, only team_color is reported.
      id = R.id.team_color;
      View teamColor = rootView.findViewById(id);
      if (teamColor == null) {
        break missingId;
      }

      id = R.id.team_name;
      StickyHintAutoCompleteTextView teamName =
          (StickyHintAutoCompleteTextView) rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a layout whose root is not a
      // LinearLayoutCompat passes the id checks and then throws ClassCastException.
      return new CellTeamNameInputBinding((LinearLayoutCompat) rootView, teamColor, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
