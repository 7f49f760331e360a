/*
 * Holds typed references to a RadioGroup and three RadioButtons (dark_mode_off, dark_mode_on,
 * dark_mode_system) from the preference_dark_mode layout. inflate attaches the layout's views into
 * parent and binds parent as the root. bind resolves the group and then each button by ID, in that
 * order, and throws naming the first missing one.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class DarkModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final RadioButton darkModeOff;

  @NonNull
  public final RadioButton darkModeOn;

  @NonNull
  public final RadioButton darkModeSystem;

  private DarkModeBinding(@NonNull View rootView, @NonNull RadioGroup darkModeGroup,
      @NonNull RadioButton darkModeOff, @NonNull RadioButton darkModeOn,
      @NonNull RadioButton darkModeSystem) {
    this.rootView = rootView;
    this.darkModeGroup = darkModeGroup;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeSystem = darkModeSystem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views go straight into parent, so bind(parent) searches the caller's container, which
    // the check above requires to be non-null.
    inflater.inflate(R.layout.preference_dark_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static DarkModeBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole tree under rootView, so the buttons are found whether or not
    // they sit inside the group.
    missingId: {
      id = R.id.dark_mode_group;
      RadioGroup darkModeGroup = rootView.findViewById(id);
      if (darkModeGroup == null) {
        break missingId;
      }

      id = R.id.dark_mode_off;
      RadioButton darkModeOff = rootView.findViewById(id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.dark_mode_on;
      RadioButton darkModeOn = rootView.findViewById(id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.dark_mode_system;
      RadioButton darkModeSystem = rootView.findViewById(id);
      if (darkModeSystem == null) {
        break missingId;
      }

      return new DarkModeBinding(rootView, darkModeGroup, darkModeOff, darkModeOn,
          darkModeSystem);
    }
    // For example, a tree holding the group and dark_mode_off but not dark_mode_on stops at
    // dark_mode_on, and that view's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
