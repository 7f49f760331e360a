/*
 * Wraps an AppBarLayout root and the Toolbar found under it; ScoreBoardBinding calls this bind on
 * its app_bar view. Only bind exists, so the caller always supplies an already inflated view. A
 * missing toolbar id or a root of the wrong type aborts before any object is built.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  // The same instance as rootView: bind passes appBarLayout twice to the constructor.
  @NonNull
  public final AppBarLayout appBarLayout;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after the toolbar is found. A root that is not an AppBarLayout throws
      // ClassCastException, not the missing-view NullPointerException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      return new ToolbarBinding(appBarLayout, toolbar, appBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
