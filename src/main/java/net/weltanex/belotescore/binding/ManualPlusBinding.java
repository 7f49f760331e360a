/*
 * Wraps a single MaxSquareTextView that is itself the layout root, so root and label refer to one
 * object and bind performs no child lookup.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ui.custom.MaxSquareTextView;

/**
 * View binding for {@link MaxSquareTextView}.
 */
public final class ManualPlusBinding implements ViewBinding {
  @NonNull
  private final MaxSquareTextView rootView;

  @NonNull
  public final MaxSquareTextView label;

  private ManualPlusBinding(@NonNull MaxSquareTextView rootView, @NonNull MaxSquareTextView label
      ) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public MaxSquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualPlusBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type throws ClassCastException here.
    MaxSquareTextView label = (MaxSquareTextView) rootView;
    return new ManualPlusBinding((MaxSquareTextView) rootView, label);
  }
}
