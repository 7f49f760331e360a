/*
 * Wraps the remove-ads purchase card: its button child is turned into a nested
 * SingleButtonBinding, while the image and the two text views are held directly. inflate builds
 * the card unattached, adds it to the parent if asked, then binds it. bind stops at the first
 * absent id and reports its resource name, and the card root is cast only after every lookup
 * succeeds.
 */
package net.weltanex.belotescore.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.weltanex.universalscoretracker.R;

/**
 * View binding for {@link R.layout#cell_remove_ads_purchase}.
 */
public final class RemoveAdsPurchaseCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a raw view; its own fields are resolved by
   * SingleButtonBinding.bind.
   */
  @NonNull
  public final SingleButtonBinding inAppPurchaseButton;

  @NonNull
  public final AppCompatImageView noAds;

  @NonNull
  public final AppCompatTextView skuSubTitle;

  @NonNull
  public final AppCompatTextView skuTitle;

  private RemoveAdsPurchaseCellBinding(@NonNull CardView rootView,
      @NonNull SingleButtonBinding inAppPurchaseButton, @NonNull AppCompatImageView noAds,
      @NonNull AppCompatTextView skuSubTitle, @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.inAppPurchaseButton = inAppPurchaseButton;
    this.noAds = noAds;
    this.skuSubTitle = skuSubTitle;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * otherwise it may be null.
   */
  @NonNull
  public static RemoveAdsPurchaseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the card itself is returned and later cast by bind.
    View root = inflater.inflate(R.layout.cell_remove_ads_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAdsPurchaseCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.in_app_purchase_button;
      View inAppPurchaseButton = rootView.findViewById(id);
      if (inAppPurchaseButton == null) {
        break missingId;
      }
      // Binding the button before the remaining lookups means any exception from the nested bind
      // is raised before no_ads is checked.
      SingleButtonBinding binding_inAppPurchaseButton = SingleButtonBinding.bind(inAppPurchaseButton);

      id = R.id.no_ads;
      AppCompatImageView noAds = rootView.findViewById(id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.sku_sub_title;
      AppCompatTextView skuSubTitle = rootView.findViewById(id);
      if (skuSubTitle == null) {
        break missingId;
      }

      // Last lookup; if only sku_title is absent, the error names this id.
      id = R.id.sku_title;
      AppCompatTextView skuTitle = rootView.findViewById(id);
      if (skuTitle == null) {
        break missingId;
      }

      // Cast to CardView here; a root of another type throws ClassCastException even though every
      // child was found.
      return new RemoveAdsPurchaseCellBinding((CardView) rootView, binding_inAppPurchaseButton,
          noAds, skuSubTitle, skuTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
