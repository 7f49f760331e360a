/*
 * Binds the activity_time_is_up layout: a FrameLayout root holding the AppCompatImageView
 * alarm_timer_empty. inflate creates the root detached, adds it to parent only when attachToParent
 * is true, and then binds. The one-argument form uses no parent at all.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class TimeIsUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  // The same object as rootView, obtained by cast rather than by id.
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView alarmTimerEmpty;

  private TimeIsUpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView alarmTimerEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.alarmTimerEmpty = alarmTimerEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIsUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeIsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_is_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIsUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException and never reaches the missing-view path. id is unassigned at this
      // point, which is fine because no break can happen before it is set.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.alarm_timer_empty;
      AppCompatImageView alarmTimerEmpty = rootView.findViewById(id);
      if (alarmTimerEmpty == null) {
        break missingId;
      }

      return new TimeIsUpBinding((FrameLayout) rootView, container, alarmTimerEmpty);
    }
    // Only alarm_timer_empty can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
