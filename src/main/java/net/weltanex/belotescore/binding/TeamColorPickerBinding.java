/*
 * Binds the team color picker cell, whose root FrameLayout doubles as the container field, so only
 * one child needs an id lookup. inflate creates the view unattached, optionally adds it to the
 * parent, then binds it. bind throws with the resource name when already_used_color is absent, and
 * otherwise casts the root once for each of the two roles.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_team_color_picker}.
 */
public final class TeamColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View alreadyUsedColor;

  /**
   * The same object as the root, taken from a cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout container;

  private TeamColorPickerBinding(@NonNull FrameLayout rootView, @NonNull View alreadyUsedColor,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.alreadyUsedColor = alreadyUsedColor;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static TeamColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_team_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamColorPickerBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.already_used_color;
      View alreadyUsedColor = rootView.findViewById(id);
      if (alreadyUsedColor == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      FrameLayout container = (FrameLayout) rootView;

      return new TeamColorPickerBinding((FrameLayout) rootView, alreadyUsedColor, container);
    }
    // Only the already_used_color id can reach this point, since it is the only checked lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
