package iap.lib.billing.presentation.model;

/** Stand-in for the maker's billing library (not served): whether in-app purchases can be made. */
public enum ProductAvailability {
    AVAILABLE,
    NOT_AVAILABLE
}
