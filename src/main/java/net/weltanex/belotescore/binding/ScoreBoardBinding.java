/*
 * Binds the activity_score_board layout, whose root must be a RelativeLayout. It exposes the
 * adbannerContainer FrameLayout, the team RecyclerView and a nested ToolbarBinding for app_bar.
 * The one-argument inflate passes no parent, and the three-argument form can add the detached root
 * to a parent. bind resolves ids in a fixed order, and the nested toolbar is bound in the middle
 * of that sequence.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class ScoreBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adbannerContainer;

  // A nested binding rather than a raw view: the app_bar view found in bind is handed to
  // ToolbarBinding.bind, which does its own lookups.
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView teamRecyclerView;

  private ScoreBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adbannerContainer, @NonNull ToolbarBinding appBar,
      @NonNull RelativeLayout container, @NonNull RecyclerView teamRecyclerView) {
    this.rootView = rootView;
    this.adbannerContainer = adbannerContainer;
    this.appBar = appBar;
    this.container = container;
    this.teamRecyclerView = teamRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root without parent layout params, and the attach branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adbanner_container;
      FrameLayout adbannerContainer = rootView.findViewById(id);
      if (adbannerContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Typed as View because ToolbarBinding.bind takes a View and casts it to AppBarLayout
      // itself.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the team_recycler_view lookup. If the toolbar is missing inside app_bar,
      // ToolbarBinding.bind throws with the toolbar id, not through this method's break.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // container and rootView are the same RelativeLayout; container is only a second name for
      // the root.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.team_recycler_view;
      RecyclerView teamRecyclerView = rootView.findViewById(id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      return new ScoreBoardBinding((RelativeLayout) rootView, adbannerContainer, binding_appBar,
          container, teamRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
