/*
 * Holds typed references to the player_name and player_score text views of the
 * cell_game_history_player layout, whose root is a LinearLayoutCompat. inflate creates the root
 * detached, optionally adds it to parent, and passes it to bind.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

public final class CellGameHistoryPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView playerScore;

  private CellGameHistoryPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView playerName,
      @NonNull AppCompatTextView playerScore) {
    this.rootView = rootView;
    this.container = container;
    this.playerName = playerName;
    this.playerScore = playerScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGameHistoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_game_history_player, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGameHistoryPlayerBinding bind(@NonNull View rootView) {
    // container is the root itself, not a looked-up child, so container and getRoot return the
    // same object; this cast runs before any ID check, so a root of another type throws
    // ClassCastException at once.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id;
    // If player_name or player_score is missing, the block is left with id on that view, and
    // player_name is checked first.
    missingId: {
      id = R.id.player_name;
      AppCompatTextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_score;
      AppCompatTextView playerScore = rootView.findViewById(id);
      if (playerScore == null) {
        break missingId;
      }

      return new CellGameHistoryPlayerBinding((LinearLayoutCompat) rootView, container, playerName,
          playerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
