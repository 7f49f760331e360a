/*
 * Binds the history screen: a FrameLayout root with a loading indicator and the RecyclerView of
 * history entries. inflate creates the view detached, optionally attaches it to parent, then binds
 * it. bind resolves both children by id, checking the loading indicator first. If either is absent
 * it throws a NullPointerException carrying that id's resource name.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.weltanex.universalscoretracker.R;

public final class FragmentGameHistoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar historyLoading;

  @NonNull
  public final RecyclerView gameHistoryRecyclerView;

  private FragmentGameHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar historyLoading,
      @NonNull RecyclerView gameHistoryRecyclerView) {
    this.rootView = rootView;
    this.historyLoading = historyLoading;
    this.gameHistoryRecyclerView = gameHistoryRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent decides whether the inflated view is
    // added to it.
    View root = inflater.inflate(R.layout.fragment_game_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called historyLoading, but its id is fragment_history_loading; the failure
      // message would name that id.
      id = R.id.fragment_history_loading;
      ContentLoadingProgressBar historyLoading =
          (ContentLoadingProgressBar) rootView.findViewById(id);
      if (historyLoading == null) {
        break missingId;
      }

      id = R.id.game_history_recycler_view;
      RecyclerView gameHistoryRecyclerView = rootView.findViewById(id);
      if (gameHistoryRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentGameHistoryBinding((FrameLayout) rootView, historyLoading,
          gameHistoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
