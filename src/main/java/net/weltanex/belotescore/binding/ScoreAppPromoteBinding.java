/*
 * Gives typed access to the promotion card's logo, title, subtitle and container. inflate creates
 * the card unattached, adds it to the parent when asked, and passes the new root to bind; bind may
 * also be called on an existing tree. Four lookups run in sequence, and the first one that comes
 * back null is reported by resource name in a NullPointerException, so a returned binding never
 * holds a null child.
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
 * View binding for {@link R.layout#cell_score_app_promote}.
 */
public final class ScoreAppPromoteBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so getRoot can return that type without further casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatTextView appSubtitle;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final LinearLayoutCompat scoreAppContainer;

  private ScoreAppPromoteBinding(@NonNull CardView rootView, @NonNull AppCompatImageView appLogo,
      @NonNull AppCompatTextView appSubtitle, @NonNull AppCompatTextView appTitle,
      @NonNull LinearLayoutCompat scoreAppContainer) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.scoreAppContainer = scoreAppContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the view is added to it
   * directly.
   */
  @NonNull
  public static ScoreAppPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the card instead of the parent.
    View root = inflater.inflate(R.layout.cell_score_app_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreAppPromoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Checked first, so app_logo is named when it is missing along with others.
      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_subtitle;
      AppCompatTextView appSubtitle = rootView.findViewById(id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      AppCompatTextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.score_app_container;
      LinearLayoutCompat scoreAppContainer = rootView.findViewById(id);
      if (scoreAppContainer == null) {
        break missingId;
      }

      // The CardView cast happens only after all four lookups succeed; a root of another type then
      // throws ClassCastException.
      return new ScoreAppPromoteBinding((CardView) rootView, appLogo, appSubtitle, appTitle,
          scoreAppContainer);
    }
    // The resource name, in package:type/entry form, replaces the bare numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
