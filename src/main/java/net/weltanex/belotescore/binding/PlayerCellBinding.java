/*
 * Exposes the player cell's card root and its five children as typed fields. inflate builds the
 * layout unattached, adds it to the parent if asked, then calls bind; bind can also be used on an
 * existing tree. Lookups stop at the first absent id, which is named by resource name in a
 * NullPointerException, so a returned binding has every child set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_player}.
 */
public final class PlayerCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat cellPlayerMain;

  @NonNull
  public final AppCompatImageView firstLetter;

  @NonNull
  public final AppCompatTextView playerIndicator1;

  @NonNull
  public final AppCompatTextView playerIndicator2;

  @NonNull
  public final AppCompatTextView teamName;

  private PlayerCellBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat cellPlayerMain, @NonNull AppCompatImageView firstLetter,
      @NonNull AppCompatTextView playerIndicator1, @NonNull AppCompatTextView playerIndicator2,
      @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.cellPlayerMain = cellPlayerMain;
    this.firstLetter = firstLetter;
    this.playerIndicator1 = playerIndicator1;
    this.playerIndicator2 = playerIndicator2;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is then added to it
   * directly; passing it while not attaching still lets the inflater derive layout parameters from
   * it.
   */
  @NonNull
  public static PlayerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the card rather than the parent, which bind needs
    // for its CardView cast.
    View root = inflater.inflate(R.layout.cell_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // When several ids are absent, the one checked earliest here is the one named in the error.
      id = R.id.cell_player_main;
      LinearLayoutCompat cellPlayerMain = rootView.findViewById(id);
      if (cellPlayerMain == null) {
        break missingId;
      }

      id = R.id.first_letter;
      AppCompatImageView firstLetter = rootView.findViewById(id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.player_indicator_1;
      AppCompatTextView playerIndicator1 = rootView.findViewById(id);
      if (playerIndicator1 == null) {
        break missingId;
      }

      id = R.id.player_indicator_2;
      AppCompatTextView playerIndicator2 = rootView.findViewById(id);
      if (playerIndicator2 == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a root of another
      // type fails with ClassCastException rather than a missing-id message.
      return new PlayerCellBinding((CardView) rootView, cellPlayerMain, firstLetter,
          playerIndicator1, playerIndicator2, teamName);
    }
    // getResourceName gives the package:type/entry form; if only the last check fails, the message
    // ends in id/team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
