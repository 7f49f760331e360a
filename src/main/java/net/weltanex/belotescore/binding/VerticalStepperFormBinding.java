/*
 * Holds typed references to the form_content LinearLayoutCompat and the steps_scroll ScrollView of
 * the vertical_stepper_form_layout layout. inflate adds those views into a non-null parent and
 * binds parent as the root. bind resolves form_content, then steps_scroll, and throws naming the
 * first missing ID.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class VerticalStepperFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat formContent;

  @NonNull
  public final ScrollView stepsScroll;

  private VerticalStepperFormBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat formContent, @NonNull ScrollView stepsScroll) {
    this.rootView = rootView;
    this.formContent = formContent;
    this.stepsScroll = stepsScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalStepperFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so parent is what bind searches and what
    // getRoot later returns.
    inflater.inflate(R.layout.vertical_stepper_form_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalStepperFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.form_content;
      LinearLayoutCompat formContent = rootView.findViewById(id);
      if (formContent == null) {
        break missingId;
      }

      id = R.id.steps_scroll;
      ScrollView stepsScroll = rootView.findViewById(id);
      if (stepsScroll == null) {
        break missingId;
      }

      return new VerticalStepperFormBinding(rootView, formContent, stepsScroll);
    }
    // If form_content is present but steps_scroll is not, id is R.id.steps_scroll and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
