/*
 * Binds the new-game screen: a FrameLayout root holding a VerticalStepperFormLayout. inflate
 * creates the view detached, optionally attaches it to parent, and binds it. bind requires the
 * stepper form by id and otherwise throws with that id's resource name.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ernestoyaquello.verticalstepperform.VerticalStepperFormLayout;

import net.weltanex.universalscoretracker.R;

public final class FragmentNewGameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalStepperFormLayout verticalStepperForm;

  private FragmentNewGameBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalStepperFormLayout verticalStepperForm) {
    this.rootView = rootView;
    this.verticalStepperForm = verticalStepperForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the view is added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, the break leads to a NullPointerException
      // naming vertical_stepper_form.
      id = R.id.vertical_stepper_form;
      VerticalStepperFormLayout verticalStepperForm =
          (VerticalStepperFormLayout) rootView.findViewById(id);
      if (verticalStepperForm == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new FragmentNewGameBinding((FrameLayout) rootView, verticalStepperForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
