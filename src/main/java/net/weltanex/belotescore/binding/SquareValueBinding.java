/*
 * Binds a MaxSquareTextView root, exposing the same object as text with no lookup.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.ui.custom.MaxSquareTextView;

/**
 * View binding for {@link MaxSquareTextView}.
 */
public final class SquareValueBinding implements ViewBinding {
  @NonNull
  private final MaxSquareTextView rootView;

  @NonNull
  public final MaxSquareTextView text;

  private SquareValueBinding(@NonNull MaxSquareTextView rootView, @NonNull MaxSquareTextView text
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
  public static SquareValueBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Views of another type fail here with ClassCastException.
    MaxSquareTextView text = (MaxSquareTextView) rootView;
    return new SquareValueBinding((MaxSquareTextView) rootView, text);
  }
}
