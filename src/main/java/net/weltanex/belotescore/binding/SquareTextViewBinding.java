/*
 * Wraps a view that is itself a MaxSquareTextView and exposes the same object both as the root and
 * as textView, without inflating or searching children.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import net.weltanex.belotescore.ui.custom.MaxSquareTextView;

import androidx.viewbinding.ViewBinding;

public final class SquareTextViewBinding implements ViewBinding {
  @NonNull
  private final MaxSquareTextView rootView;

  @NonNull
  public final MaxSquareTextView textView;

  private SquareTextViewBinding(@NonNull MaxSquareTextView rootView,
      @NonNull MaxSquareTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaxSquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareTextViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Any other view type throws ClassCastException here, after the null check above has passed.
    MaxSquareTextView textView = (MaxSquareTextView) rootView;

    return new SquareTextViewBinding(textView, textView);
  }
}
