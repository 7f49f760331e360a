/*
 * Holds typed references to the player_already_exists_error text view, the player_to_add
 * StickyHintAutoCompleteTextView and the team_color view of the custom_game_player_addition
 * layout. inflate adds the layout's views into parent and binds parent as the root, so getRoot
 * returns the caller's own container. bind looks the three views up in that order and throws
 * naming the first one that is absent.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;
import net.weltanex.universalscoretracker.R;

public final class CustomGamePlayerAdditionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView playerAlreadyExistsError;

  @NonNull
  public final StickyHintAutoCompleteTextView playerToAdd;

  @NonNull
  public final View teamColor;

  private CustomGamePlayerAdditionBinding(@NonNull View rootView,
      @NonNull AppCompatTextView playerAlreadyExistsError,
      @NonNull StickyHintAutoCompleteTextView playerToAdd, @NonNull View teamColor) {
    this.rootView = rootView;
    this.playerAlreadyExistsError = playerAlreadyExistsError;
    this.playerToAdd = playerToAdd;
    this.teamColor = teamColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGamePlayerAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the views to it, which is why bind
    // then searches parent.
    inflater.inflate(R.layout.custom_game_player_addition, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomGamePlayerAdditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_already_exists_error;
      AppCompatTextView playerAlreadyExistsError = rootView.findViewById(id);
      if (playerAlreadyExistsError == null) {
        break missingId;
      }

      id = R.id.player_to_add;
      StickyHintAutoCompleteTextView playerToAdd = rootView.findViewById(id);
      if (playerToAdd == null) {
        break missingId;
      }

      id = R.id.team_color;
      // team_color is bound as a plain View, so a view of any type carrying that ID satisfies the
      // lookup.
      View teamColor = rootView.findViewById(id);
      if (teamColor == null) {
        break missingId;
      }

      return new CustomGamePlayerAdditionBinding(rootView, playerAlreadyExistsError,
          playerToAdd, teamColor);
    }
    // For example, if the error text view exists but player_to_add does not, the message gives
    // player_to_add's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
