/*
 * Binds a form with a gameName text field, the inputMethod RadioGroup, the inputButtons and
 * inputManual radio buttons, a ButtonValuesSpinner with a FrameLayout bound beside it, and a
 * RecyclerView of team count choices. inflate pushes the custom_form_team_count_choice views into
 * a non-null parent and then binds from that parent. bind alone accepts any view holding the same
 * seven ids. Lookups follow the constructor order and stop at the first missing id with a
 * NullPointerException naming it.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.belotescore.ui.custom.ButtonValuesSpinner;
import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class FormTeamCountChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  // ButtonValuesSpinner is a project view class. The lookup is assigned to it, so the view at
  // button_values_spinner must be that class or a subclass, or a ClassCastException follows.
  @NonNull
  public final ButtonValuesSpinner buttonValuesSpinner;

  @NonNull
  public final FrameLayout buttonValuesSpinnerContainer;

  @NonNull
  public final AppCompatEditText gameName;

  @NonNull
  public final AppCompatRadioButton inputButtons;

  @NonNull
  public final AppCompatRadioButton inputManual;

  // The group and the two radio buttons are separate fields, so each can be used without searching
  // the group's children.
  @NonNull
  public final RadioGroup inputMethod;

  @NonNull
  public final RecyclerView teamCountChoiceRecyclerView;

  private FormTeamCountChoiceBinding(@NonNull View rootView,
      @NonNull ButtonValuesSpinner buttonValuesSpinner,
      @NonNull FrameLayout buttonValuesSpinnerContainer, @NonNull AppCompatEditText gameName,
      @NonNull AppCompatRadioButton inputButtons, @NonNull AppCompatRadioButton inputManual,
      @NonNull RadioGroup inputMethod, @NonNull RecyclerView teamCountChoiceRecyclerView) {
    this.rootView = rootView;
    this.buttonValuesSpinner = buttonValuesSpinner;
    this.buttonValuesSpinnerContainer = buttonValuesSpinnerContainer;
    this.gameName = gameName;
    this.inputButtons = inputButtons;
    this.inputManual = inputManual;
    this.inputMethod = inputMethod;
    this.teamCountChoiceRecyclerView = teamCountChoiceRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTeamCountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views go straight into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_form_team_count_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTeamCountChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_values_spinner;
      // First lookup: if the spinner is absent, nothing else is searched and the error names
      // button_values_spinner.
      ButtonValuesSpinner buttonValuesSpinner = rootView.findViewById(id);
      if (buttonValuesSpinner == null) {
        break missingId;
      }

      id = R.id.button_values_spinner_container;
      FrameLayout buttonValuesSpinnerContainer = rootView.findViewById(id);
      if (buttonValuesSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.game_name;
      // A view at game_name that is not an AppCompatEditText fails here with ClassCastException,
      // not with the missing-view error.
      AppCompatEditText gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.input_buttons;
      AppCompatRadioButton inputButtons = rootView.findViewById(id);
      if (inputButtons == null) {
        break missingId;
      }

      id = R.id.input_manual;
      AppCompatRadioButton inputManual = rootView.findViewById(id);
      if (inputManual == null) {
        break missingId;
      }

      id = R.id.input_method;
      RadioGroup inputMethod = rootView.findViewById(id);
      if (inputMethod == null) {
        break missingId;
      }

      id = R.id.team_count_choice_recycler_view;
      RecyclerView teamCountChoiceRecyclerView = rootView.findViewById(id);
      if (teamCountChoiceRecyclerView == null) {
        break missingId;
      }

      // The root is whatever view bind received, which is the caller's parent when called from
      // inflate.
      return new FormTeamCountChoiceBinding(rootView, buttonValuesSpinner,
          buttonValuesSpinnerContainer, gameName, inputButtons, inputManual, inputMethod,
          teamCountChoiceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
