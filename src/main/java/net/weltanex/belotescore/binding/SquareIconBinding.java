/*
 * Binds a MaxSquareTextView root whose text field is the root itself, without a child lookup.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ui.custom.MaxSquareTextView;

/**
 * View binding for {@link MaxSquareTextView}.
 */
public final class SquareIconBinding implements ViewBinding {
  @NonNull
  private final MaxSquareTextView rootView;

  @NonNull
  public final MaxSquareTextView text;

  private SquareIconBinding(@NonNull MaxSquareTextView rootView, @NonNull MaxSquareTextView text
      ) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaxSquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareIconBinding bind(@NonNull View rootView) {
    // Null input throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    MaxSquareTextView text = (MaxSquareTextView) rootView;
    return new SquareIconBinding((MaxSquareTextView) rootView, text);
  }
}
