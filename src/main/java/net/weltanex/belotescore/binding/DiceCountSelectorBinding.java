/*
 * Gathers the four dice radio buttons and their RadioGroup from a dice count selector into one
 * object with final fields. inflate puts the custom_dice_count_selector views straight into the
 * given parent and then binds against that parent, so the parent becomes the root. bind can also
 * be called alone on any view that already holds the same ids. Lookups run in a fixed order and
 * stop at the first absent id.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class DiceCountSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRadioButton dice1;

  @NonNull
  public final AppCompatRadioButton dice2;

  // dice3 and dice4 are typed as plain RadioButton, while dice1 and dice2 are
  // AppCompatRadioButton. findViewById takes its type from the assignment, so a view of an
  // incompatible class fails here with ClassCastException.
  @NonNull
  public final RadioButton dice3;

  @NonNull
  public final RadioButton dice4;

  @NonNull
  public final RadioGroup diceCount;

  private DiceCountSelectorBinding(@NonNull View rootView, @NonNull AppCompatRadioButton dice1,
      @NonNull AppCompatRadioButton dice2, @NonNull RadioButton dice3,
      @NonNull RadioButton dice4, @NonNull RadioGroup diceCount) {
    this.rootView = rootView;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.dice3 = dice3;
    this.dice4 = dice4;
    this.diceCount = diceCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiceCountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before inflating, because the inflated
    // views are attached to parent and have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent. The
    // lookups in bind then find them as descendants of parent.
    inflater.inflate(R.layout.custom_dice_count_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static DiceCountSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dice_1;
      AppCompatRadioButton dice1 = rootView.findViewById(id);
      if (dice1 == null) {
        break missingId;
      }

      id = R.id.dice_2;
      AppCompatRadioButton dice2 = rootView.findViewById(id);
      if (dice2 == null) {
        break missingId;
      }

      id = R.id.dice_3;
      RadioButton dice3 = rootView.findViewById(id);
      if (dice3 == null) {
        break missingId;
      }

      id = R.id.dice_4;
      RadioButton dice4 = rootView.findViewById(id);
      if (dice4 == null) {
        break missingId;
      }

      id = R.id.dice_count;
      RadioGroup diceCount = rootView.findViewById(id);
      if (diceCount == null) {
        break missingId;
      }

      // When called from inflate, the root stored here is the caller's parent, not a view created
      // by the layout.
      return new DiceCountSelectorBinding(rootView, dice1, dice2, dice3, dice4, diceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
