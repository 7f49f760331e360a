/*
 * Collects a numeric score keypad: the digit keys key0 to key9, keyClr, keyHalf and keyOK, plus
 * the score and scoreLabel text views, all AppCompatTextView. inflate places the
 * custom_digit_score_input views into a required parent and binds from that parent, which then
 * serves as root. bind can also wrap any view that already contains these ids. The fifteen lookups
 * run in declared order, and the first missing one aborts with a NullPointerException naming its
 * resource, so a partly bound object is never returned.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

@SuppressWarnings({"unused"})
public final class DigitScoreInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  // Each digit key is its own field, so there is no indexed access by digit value.
  @NonNull
  public final AppCompatTextView key0;

  @NonNull
  public final AppCompatTextView key1;

  @NonNull
  public final AppCompatTextView key2;

  @NonNull
  public final AppCompatTextView key3;

  @NonNull
  public final AppCompatTextView key4;

  @NonNull
  public final AppCompatTextView key5;

  @NonNull
  public final AppCompatTextView key6;

  @NonNull
  public final AppCompatTextView key7;

  @NonNull
  public final AppCompatTextView key8;

  @NonNull
  public final AppCompatTextView key9;

  @NonNull
  public final AppCompatTextView keyClr;

  @NonNull
  public final AppCompatTextView keyHalf;

  @NonNull
  public final AppCompatTextView keyOK;

  // score and scoreLabel are looked up after all thirteen keys. A layout missing only score
  // therefore fails after every key has already been found.
  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView scoreLabel;

  private DigitScoreInputBinding(@NonNull View rootView, @NonNull AppCompatTextView key0,
      @NonNull AppCompatTextView key1, @NonNull AppCompatTextView key2,
      @NonNull AppCompatTextView key3, @NonNull AppCompatTextView key4,
      @NonNull AppCompatTextView key5, @NonNull AppCompatTextView key6,
      @NonNull AppCompatTextView key7, @NonNull AppCompatTextView key8,
      @NonNull AppCompatTextView key9, @NonNull AppCompatTextView keyClr,
      @NonNull AppCompatTextView keyHalf, @NonNull AppCompatTextView keyOK,
      @NonNull AppCompatTextView score, @NonNull AppCompatTextView scoreLabel) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyClr = keyClr;
    this.keyHalf = keyHalf;
    this.keyOK = keyOK;
    this.score = score;
    this.scoreLabel = scoreLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the keypad views are attached directly into parent and
    // have no root of their own here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_digit_score_input, parent);
    // Binding against parent means getRoot returns the caller's container, which may also hold
    // other children besides the keypad.
    return bind(parent);
  }

  @NonNull
  public static DigitScoreInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.key_0;
      // Lookup order matches the constructor argument order. Adding a key means adding a lookup
      // here, a constructor parameter and a field.
      AppCompatTextView key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      AppCompatTextView key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      AppCompatTextView key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      AppCompatTextView key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      AppCompatTextView key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      AppCompatTextView key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      AppCompatTextView key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      AppCompatTextView key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      AppCompatTextView key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      AppCompatTextView key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_clr;
      AppCompatTextView keyClr = rootView.findViewById(id);
      if (keyClr == null) {
        break missingId;
      }

      id = R.id.key_half;
      AppCompatTextView keyHalf = rootView.findViewById(id);
      if (keyHalf == null) {
        break missingId;
      }

      // The id name key_OK keeps its capitals, and that fixes the R.id field name used here.
      id = R.id.key_OK;
      AppCompatTextView keyOK = rootView.findViewById(id);
      if (keyOK == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_label;
      AppCompatTextView scoreLabel = rootView.findViewById(id);
      if (scoreLabel == null) {
        break missingId;
      }

      return new DigitScoreInputBinding(rootView, key0, key1, key2, key3, key4, key5, key6, key7,
          key8, key9, keyClr, keyHalf, keyOK, score, scoreLabel);
    }
    // Example: if key_7 is absent, key0 to key6 are found and id holds R.id.key_7 at the break.
    // The exception names key_7, and key8 onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
