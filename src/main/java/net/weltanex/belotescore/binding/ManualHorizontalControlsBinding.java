/*
 * Binds the horizontal manual-controls layout, whose two children are wrapped in their own
 * bindings rather than held as raw views. inflate places the layout straight into the given parent
 * and then binds that parent, so the binding's root is the caller's parent. bind finds each child
 * by id and immediately passes it to the matching nested bind, stopping at the first absent id and
 * reporting its resource name.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_team_controls_manual_horizontal}.
 */
public final class ManualHorizontalControlsBinding implements ViewBinding {
  /**
   * The view bind was called on; after inflate this is the caller's parent, not a view created by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareTextViewBinding manualMinus;

  @NonNull
  public final ManualPlusBinding manualPlus;

  private ManualHorizontalControlsBinding(@NonNull View rootView,
      @NonNull SquareTextViewBinding manualMinus, @NonNull ManualPlusBinding manualPlus) {
    this.rootView = rootView;
    this.manualMinus = manualMinus;
    this.manualPlus = manualPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualHorizontalControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime even though the parameter is annotated, because the layout is inflated
    // directly into parent and cannot be built without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

      // The two-argument inflate attaches the layout's views into parent, so the parent is what
      // gets bound next.
      inflater.inflate(R.layout.cell_team_controls_manual_horizontal, parent);
      return bind(parent);
  }

  @NonNull
  public static ManualHorizontalControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.manual_minus;
      View manualMinus = rootView.findViewById(id);
      if (manualMinus == null) {
        break missingId;
      }
      // Wrapped before manual_plus is searched, so any exception from the nested bind surfaces
      // first.
      SquareTextViewBinding binding_manualMinus = SquareTextViewBinding.bind(manualMinus);

      id = R.id.manual_plus;
      View manualPlus = rootView.findViewById(id);
      if (manualPlus == null) {
        break missingId;
      }
      // ManualPlusBinding.bind casts this view to MaxSquareTextView, so a manual_plus view of
      // another type throws ClassCastException here.
      ManualPlusBinding binding_manualPlus = ManualPlusBinding.bind(manualPlus);

      return new ManualHorizontalControlsBinding(rootView, binding_manualMinus, binding_manualPlus
      );
    }
    // The id holds whichever of the two lookups failed last, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
