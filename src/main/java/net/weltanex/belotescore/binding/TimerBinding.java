/*
 * Binds the activity_timer layout into one object. It holds a LinearLayoutCompat root,
 * minutePicker and secondPicker from the com.shawnlin.numberpicker library, minute and second text
 * views, the launchTimer, pauseResumeTimer, resetTimer and closeTimer controls, and the
 * pickerContainer and timeLeftContainer layouts. inflate builds the root without attaching it,
 * adds it to parent if asked, and binds from the root. bind looks up the ten ids in alphabetical
 * order and stops at the first absent one with a NullPointerException naming it.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class TimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  // closeTimer is bound as a plain View, so any view class may sit at close_timer. Only View
  // methods are available without a cast.
  @NonNull
  public final View closeTimer;

  @NonNull
  public final AppCompatTextView launchTimer;

  @NonNull
  public final AppCompatTextView minute;

  // This is the library NumberPicker, not android.widget.NumberPicker. The view at minute_picker
  // must be that class, or the assignment in bind throws ClassCastException.
  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final AppCompatTextView pauseResumeTimer;

  @NonNull
  public final LinearLayoutCompat pickerContainer;

  @NonNull
  public final AppCompatTextView resetTimer;

  @NonNull
  public final AppCompatTextView second;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final LinearLayoutCompat timeLeftContainer;

  private TimerBinding(@NonNull LinearLayoutCompat rootView, @NonNull View closeTimer,
      @NonNull AppCompatTextView launchTimer, @NonNull AppCompatTextView minute,
      @NonNull NumberPicker minutePicker, @NonNull AppCompatTextView pauseResumeTimer,
      @NonNull LinearLayoutCompat pickerContainer, @NonNull AppCompatTextView resetTimer,
      @NonNull AppCompatTextView second, @NonNull NumberPicker secondPicker,
      @NonNull LinearLayoutCompat timeLeftContainer) {
    this.rootView = rootView;
    this.closeTimer = closeTimer;
    this.launchTimer = launchTimer;
    this.minute = minute;
    this.minutePicker = minutePicker;
    this.pauseResumeTimer = pauseResumeTimer;
    this.pickerContainer = pickerContainer;
    this.resetTimer = resetTimer;
    this.second = second;
    this.secondPicker = secondPicker;
    this.timeLeftContainer = timeLeftContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, which skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params. Attaching is done explicitly
    // below, so bind receives the root, not parent.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_timer;
      // Typed View to match the field, so no cast can fail for close_timer. Every other lookup is
      // narrowed to its field's type.
      View closeTimer = rootView.findViewById(id);
      if (closeTimer == null) {
        break missingId;
      }

      id = R.id.launch_timer;
      AppCompatTextView launchTimer = rootView.findViewById(id);
      if (launchTimer == null) {
        break missingId;
      }

      id = R.id.minute;
      // minute and minute_picker are separate ids, so a layout that has only the picker still
      // fails here.
      AppCompatTextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.pause_resume_timer;
      AppCompatTextView pauseResumeTimer = rootView.findViewById(id);
      if (pauseResumeTimer == null) {
        break missingId;
      }

      id = R.id.picker_container;
      LinearLayoutCompat pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.reset_timer;
      AppCompatTextView resetTimer = rootView.findViewById(id);
      if (resetTimer == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatTextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker secondPicker = rootView.findViewById(id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.time_left_container;
      LinearLayoutCompat timeLeftContainer = rootView.findViewById(id);
      if (timeLeftContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens last, after all ten lookups. A wrong root type
      // therefore shows up only once every id is present.
      return new TimerBinding((LinearLayoutCompat) rootView, closeTimer, launchTimer, minute,
          minutePicker, pauseResumeTimer, pickerContainer, resetTimer, second, secondPicker,
          timeLeftContainer);
    }
    // Example: if second_picker is missing, the eight earlier views are found, time_left_container
    // is never searched, and the message names second_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
