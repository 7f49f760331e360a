package iap.lib.billing.presentation.model;

/** Stand-in for the maker's billing library (not served): the kind of an in-app product. */
public enum ProductType {
    IN_APP_CONSUMABLE,
    IN_APP_NOT_CONSUMABLE
}
