package iap.lib.billing.presentation.view;

import iap.lib.billing.presentation.model.ProductAvailability;

/** Stand-in for the maker's billing library (not served): receives the in-app availability. */
public interface BillingAvailabilityListener {

    void onAvailabilityChecked(ProductAvailability availability, Object result);
}
