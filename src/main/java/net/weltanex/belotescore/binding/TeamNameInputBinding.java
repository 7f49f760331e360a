/*
 * Holds a typed reference to the team_name_choice_recycler_view RecyclerView in the
 * custom_form_team_name_input layout. inflate attaches that layout's views into a non-null parent
 * and binds parent as the root. bind throws naming that ID if the RecyclerView is absent.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class TeamNameInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView teamNameChoiceRecyclerView;

  private TeamNameInputBinding(@NonNull View rootView,
      @NonNull RecyclerView teamNameChoiceRecyclerView) {
    this.rootView = rootView;
    this.teamNameChoiceRecyclerView = teamNameChoiceRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching into parent lets bind(parent) find the RecyclerView and makes parent the binding's
    // root.
    inflater.inflate(R.layout.custom_form_team_name_input, parent);
    return bind(parent);
  }

  @NonNull
  public static TeamNameInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_name_choice_recycler_view;
      // A view with this ID that is not a RecyclerView throws ClassCastException here instead of
      // producing the missing-ID error.
      RecyclerView teamNameChoiceRecyclerView = rootView.findViewById(id);
      if (teamNameChoiceRecyclerView == null) {
        break missingId;
      }

      return new TeamNameInputBinding(rootView, teamNameChoiceRecyclerView);
    }
    // Only one ID is checked, so this message always names team_name_choice_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
