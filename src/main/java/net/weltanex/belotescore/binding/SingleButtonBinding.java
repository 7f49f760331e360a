/*
 * Wraps a view that is itself an AppCompatButton and exposes it both as the root and as button;
 * there is no inflate and no child lookup.
 */
package net.weltanex.belotescore.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  private SingleButtonBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleButtonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A view that is not an AppCompatButton throws ClassCastException here; a null view is already
    // rejected above with the message rootView.
    AppCompatButton button = (AppCompatButton) rootView;

    return new SingleButtonBinding(button, button);
  }
}
