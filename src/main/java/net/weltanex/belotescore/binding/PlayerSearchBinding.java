/*
 * Binds the player search row: bind resolves four children by id and, if any is absent, throws
 * naming the first one, otherwise it builds the binding around the given root without casting it.
 * inflate differs from the cell bindings: it attaches the layout straight into the parent and
 * binds the parent itself, so getRoot returns the caller's parent view.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_player_search}.
 */
public final class PlayerSearchBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView type;

  @NonNull
  public final View typeSymmetry;

  private PlayerSearchBinding(@NonNull View rootView, @NonNull AppCompatTextView playerName,
      @NonNull View separator, @NonNull AppCompatImageView type, @NonNull View typeSymmetry) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.separator = separator;
    this.type = type;
    this.typeSymmetry = typeSymmetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.player_name;
      AppCompatTextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      // Order decides which id is reported: with both separator and type absent, separator is
      // named.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_symmetry;
      View typeSymmetry = rootView.findViewById(id);
      if (typeSymmetry == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned a view.
      return new PlayerSearchBinding(rootView, playerName, separator, type, typeSymmetry);
    }
    // Turns the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout's views are placed directly into parent; the exception
    // message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

      // With the two-argument form the inflater attaches into parent, and bind then searches all
      // of parent's descendants for the four ids.
      inflater.inflate(R.layout.cell_player_search, parent);
      return bind(parent);
  }
}
