/*
 * Binds one row of the score edit list, rooted at a LinearLayoutCompat, with five typed children
 * for the position, the round's score, the two step controls and the remove icon. inflate builds
 * the row unattached, optionally adds it to the parent, and then binds it; bind looks the children
 * up in a fixed order and throws at the first absent id, naming it by resource name. The root cast
 * comes last, after every child has been found.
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

/**
 * View binding for {@link R.layout#cell_player_score_edit}.
 */
public final class ScoreEditCellBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayoutCompat by the cast in bind, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView minus1;

  @NonNull
  public final AppCompatTextView plus1;

  @NonNull
  public final AppCompatTextView pos;

  @NonNull
  public final AppCompatImageView roundRemove;

  @NonNull
  public final AppCompatTextView roundScore;

  private ScoreEditCellBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView minus1,
      @NonNull AppCompatTextView plus1, @NonNull AppCompatTextView pos,
      @NonNull AppCompatImageView roundRemove, @NonNull AppCompatTextView roundScore) {
    this.rootView = rootView;
    this.minus1 = minus1;
    this.plus1 = plus1;
    this.pos = pos;
    this.roundRemove = roundRemove;
    this.roundScore = roundScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach path calls addView on
   * it.
   */
  @NonNull
  public static ScoreEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the row, not the parent, before bind casts it.
    View root = inflater.inflate(R.layout.cell_player_score_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreEditCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // minus_1 is checked first, so it is the one named if it is missing together with later ids.
      id = R.id.minus_1;
      AppCompatTextView minus1 = rootView.findViewById(id);
      if (minus1 == null) {
        break missingId;
      }

      id = R.id.plus_1;
      AppCompatTextView plus1 = rootView.findViewById(id);
      if (plus1 == null) {
        break missingId;
      }

      id = R.id.pos;
      AppCompatTextView pos = rootView.findViewById(id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.round_remove;
      AppCompatImageView roundRemove = rootView.findViewById(id);
      if (roundRemove == null) {
        break missingId;
      }

      // Last lookup before construction; reaching the return below means all five were found.
      id = R.id.round_score;
      AppCompatTextView roundScore = rootView.findViewById(id);
      if (roundScore == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after the child
      // lookups.
      return new ScoreEditCellBinding((LinearLayoutCompat) rootView, minus1, plus1, pos,
          roundRemove, roundScore);
    }
    // Turns the failing id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
