/*
 * Wraps the single RecyclerView that lists player scores. inflate requires a parent, attaches the
 * custom_edit_game_player_scores views into it and binds from that parent, so getRoot returns the
 * parent.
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

@SuppressWarnings({"unused"})
public final class EditGamePlayerScoresBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  // Only this recycler view is bound. Any other view in the layout is reachable only through
  // getRoot.
  @NonNull
  public final RecyclerView playerScoresRecyclerView;

  private EditGamePlayerScoresBinding(@NonNull View rootView,
      @NonNull RecyclerView playerScoresRecyclerView) {
    this.rootView = rootView;
    this.playerScoresRecyclerView = playerScoresRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGamePlayerScoresBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_edit_game_player_scores, parent);
    // Searches from parent, since the inflated views now live directly under it.
    return bind(parent);
  }

  @NonNull
  public static EditGamePlayerScoresBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.player_scores_recycler_view;
      // If the id is absent, the break leads to a NullPointerException whose message names
      // player_scores_recycler_view.
      RecyclerView playerScoresRecyclerView = rootView.findViewById(id);
      if (playerScoresRecyclerView == null) {
        break missingId;
      }

      return new EditGamePlayerScoresBinding(rootView, playerScoresRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
