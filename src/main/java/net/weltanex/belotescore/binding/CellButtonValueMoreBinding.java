/*
 * Wraps the view tree of the cell_button_value_more layout, which exposes no child views, so
 * inflate and bind only record which view serves as the root.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.weltanex.universalscoretracker.R;

public final class CellButtonValueMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellButtonValueMoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellButtonValueMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so parent, not a new view,
    // becomes the root that bind receives and getRoot later returns.
    inflater.inflate(R.layout.cell_button_value_more, parent);
    return bind(parent);
  }

  @NonNull
  public static CellButtonValueMoreBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new CellButtonValueMoreBinding(rootView);
  }
}
