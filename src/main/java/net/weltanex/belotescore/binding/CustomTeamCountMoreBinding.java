/*
 * Binds the team-count list whose views inflate adds straight into the caller's parent. bind then
 * finds the RecyclerView by id inside whatever view it is given. The given parent, not an inflated
 * view, becomes the root.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.weltanex.universalscoretracker.R;

public final class CustomTeamCountMoreBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomTeamCountMoreBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTeamCountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the views land inside parent and parent becomes the root, a null parent is rejected
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving a parent without an attach flag makes LayoutInflater add the inflated views to it;
    // bind then searches that same parent.
    inflater.inflate(R.layout.custom_team_count_more, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTeamCountMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_count_choice_recycler_view;
      // Only team_choice_count_recycler_view is required; when it is absent, the break leads to a
      // NullPointerException naming that id.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CustomTeamCountMoreBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
