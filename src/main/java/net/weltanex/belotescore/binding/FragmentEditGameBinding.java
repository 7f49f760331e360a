/*
 * Binds the edit-game screen: a LinearLayoutCompat root holding a button-values spinner and its
 * title, a game-name field, cancel and validate texts and a winners text. inflate creates the
 * screen detached, optionally adds it to parent, then calls bind. bind looks up all six views by
 * id in a fixed order and aborts at the first missing one, naming it. All six fields are final and
 * non-null once construction succeeds.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.ButtonValuesSpinner;
import net.weltanex.universalscoretracker.R;

public final class FragmentEditGameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonValuesSpinner buttonValuesSpinner;

  @NonNull
  public final AppCompatTextView buttonValuesSpinnerTitle;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText gameName;

  @NonNull
  public final AppCompatTextView validate;

  @NonNull
  public final AppCompatTextView victoryDialogWinners;

  private FragmentEditGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonValuesSpinner buttonValuesSpinner,
      @NonNull AppCompatTextView buttonValuesSpinnerTitle, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatEditText gameName, @NonNull AppCompatTextView validate,
      @NonNull AppCompatTextView victoryDialogWinners) {
    this.rootView = rootView;
    this.buttonValuesSpinner = buttonValuesSpinner;
    this.buttonValuesSpinnerTitle = buttonValuesSpinnerTitle;
    this.cancel = cancel;
    this.gameName = gameName;
    this.validate = validate;
    this.victoryDialogWinners = victoryDialogWinners;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGameBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    missingId: {
      // Order is button_values_spinner, button_values_spinner_title, cancel, game_name, validate,
      // victory_dialog_winners; with cancel and validate both absent, the message names cancel.
      id = R.id.button_values_spinner;
      ButtonValuesSpinner buttonValuesSpinner = rootView.findViewById(id);
      if (buttonValuesSpinner == null) {
        break missingId;
      }

      id = R.id.button_values_spinner_title;
      AppCompatTextView buttonValuesSpinnerTitle = rootView.findViewById(id);
      if (buttonValuesSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.game_name;
      AppCompatEditText gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.validate;
      AppCompatTextView validate = rootView.findViewById(id);
      if (validate == null) {
        break missingId;
      }

      id = R.id.victory_dialog_winners;
      AppCompatTextView victoryDialogWinners = rootView.findViewById(id);
      if (victoryDialogWinners == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException, not a missing-view error.
      return new FragmentEditGameBinding((LinearLayoutCompat) rootView, buttonValuesSpinner,
          buttonValuesSpinnerTitle, cancel, gameName, validate, victoryDialogWinners);
    }
    // Only a break reaches here; getResourceName gives the failing id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
