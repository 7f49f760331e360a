/*
 * Binds the fragment_score_promote layout, whose root must be a LinearLayoutCompat, together with
 * its app_promote_recycler_view list. inflate builds the layout detached, adds it to parent only
 * if asked, and binds from the new root rather than from parent.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class PromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView promoteRecyclerView;

  private PromoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView promoteRecyclerView) {
    this.rootView = rootView;
    this.promoteRecyclerView = promoteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params. root is the inflated view
    // itself, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_score_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_promote_recycler_view;
      RecyclerView promoteRecyclerView = rootView.findViewById(id);
      if (promoteRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after the recycler view lookup succeeds. A layout root of another type
      // then throws ClassCastException.
      return new PromoteBinding((LinearLayoutCompat) rootView, promoteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
