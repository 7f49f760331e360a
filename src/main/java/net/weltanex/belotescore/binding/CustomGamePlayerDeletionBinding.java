/*
 * Holds a typed reference to the game_players_recycler_view RecyclerView of the
 * custom_game_player_deletion layout. inflate attaches that layout's views to a required non-null
 * parent and binds parent as the root. bind fails with the resource name if the RecyclerView
 * cannot be found.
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

public final class CustomGamePlayerDeletionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView gamePlayersRecyclerView;

  private CustomGamePlayerDeletionBinding(@NonNull View rootView,
      @NonNull RecyclerView gamePlayersRecyclerView) {
    this.rootView = rootView;
    this.gamePlayersRecyclerView = gamePlayersRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGamePlayerDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means the RecyclerView is found by searching parent, which also becomes
    // getRoot's value.
    inflater.inflate(R.layout.custom_game_player_deletion, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomGamePlayerDeletionBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, breaking out of this block always means game_players_recycler_view
    // was not found.
    missingId: {
      id = R.id.game_players_recycler_view;
      RecyclerView gamePlayersRecyclerView = rootView.findViewById(id);
      if (gamePlayersRecyclerView == null) {
        break missingId;
      }

      return new CustomGamePlayerDeletionBinding(rootView, gamePlayersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
