/*
 * Holds typed references to the round_remove image view and the team_name text view of the
 * cell_game_players_edit layout under a LinearLayoutCompat root. inflate creates the root detached
 * and optionally adds it to parent; bind finds both children by ID or throws naming the missing
 * one.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CellGamePlayersEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView roundRemove;

  @NonNull
  public final AppCompatTextView teamName;

  private CellGamePlayersEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView roundRemove, @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.roundRemove = roundRemove;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGamePlayersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.cell_game_players_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGamePlayersEditBinding bind(@NonNull View rootView) {
    int id;
    // round_remove is checked before team_name, so if both are missing the error names
    // round_remove.
    missingId: {
      id = R.id.round_remove;
      AppCompatImageView roundRemove = rootView.findViewById(id);
      if (roundRemove == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed; a different root type throws
      // ClassCastException.
      return new CellGamePlayersEditBinding((LinearLayoutCompat) rootView, roundRemove, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
