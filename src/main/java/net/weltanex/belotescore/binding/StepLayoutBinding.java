/*
 * Holds typed references to ten views of the step_layout layout: two FrameLayouts (circle,
 * step_content), three LinearLayoutCompats (next_step_button_container, step_header,
 * vertical_line), two image views (step_done, step_icon), two text views (step_number, step_title)
 * and one button (next_step). inflate attaches the layout's views into a non-null parent and binds
 * parent as the root. bind resolves the ten views by ID in alphabetical field order, builds the
 * binding only when every view exists, and otherwise throws with the first missing ID's resource
 * name.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class StepLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout circle;

  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final LinearLayoutCompat nextStepButtonContainer;

  @NonNull
  public final FrameLayout stepContent;

  @NonNull
  public final AppCompatImageView stepDone;

  @NonNull
  public final LinearLayoutCompat stepHeader;

  @NonNull
  public final AppCompatImageView stepIcon;

  @NonNull
  public final AppCompatTextView stepNumber;

  @NonNull
  public final AppCompatTextView stepTitle;

  @NonNull
  public final LinearLayoutCompat verticalLine;

  private StepLayoutBinding(@NonNull View rootView, @NonNull FrameLayout circle,
      @NonNull AppCompatButton nextStep,
      @NonNull LinearLayoutCompat nextStepButtonContainer, @NonNull FrameLayout stepContent,
      @NonNull AppCompatImageView stepDone, @NonNull LinearLayoutCompat stepHeader,
      @NonNull AppCompatImageView stepIcon, @NonNull AppCompatTextView stepNumber,
      @NonNull AppCompatTextView stepTitle, @NonNull LinearLayoutCompat verticalLine) {
    this.rootView = rootView;
    this.circle = circle;
    this.nextStep = nextStep;
    this.nextStepButtonContainer = nextStepButtonContainer;
    this.stepContent = stepContent;
    this.stepDone = stepDone;
    this.stepHeader = stepHeader;
    this.stepIcon = stepIcon;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are added into parent, so parent is both the search root for bind and the value
    // getRoot returns.
    inflater.inflate(R.layout.step_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StepLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in sequence; each null leaves the block at once with id on that view, so
    // no later views are looked up.
    missingId: {
      id = R.id.circle;
      // A view with this ID but a different type throws ClassCastException at this assignment, not
      // the missing-ID error.
      FrameLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatButton nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.next_step_button_container;
      LinearLayoutCompat nextStepButtonContainer = rootView.findViewById(id);
      if (nextStepButtonContainer == null) {
        break missingId;
      }

      id = R.id.step_content;
      FrameLayout stepContent = rootView.findViewById(id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.step_done;
      AppCompatImageView stepDone = rootView.findViewById(id);
      if (stepDone == null) {
        break missingId;
      }

      id = R.id.step_header;
      LinearLayoutCompat stepHeader = rootView.findViewById(id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.step_icon;
      AppCompatImageView stepIcon = rootView.findViewById(id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_number;
      AppCompatTextView stepNumber = rootView.findViewById(id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_title;
      AppCompatTextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      LinearLayoutCompat verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root here.
      return new StepLayoutBinding(rootView, circle, nextStep, nextStepButtonContainer,
          stepContent, stepDone, stepHeader, stepIcon, stepNumber, stepTitle, verticalLine);
    }
    // For example, if circle through step_header exist but step_icon does not, id equals
    // R.id.step_icon and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
