package iap.lib.billing.security;

/** Stand-in for the maker's billing library (not served): checks a purchase's store signature. */
public interface PurchaseVerifier {

    boolean verify(String base64PublicKey, String signedData, String signature);
}
