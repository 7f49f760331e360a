package iap.lib.billing.security;

/**
 * Stand-in for the maker's billing library (not served). The signature check is not rebuilt:
 * this verifier accepts no purchase, so the app always stays unpaid.
 */
public final class PurchaseVerifierImpl implements PurchaseVerifier {
    public static final PurchaseVerifierImpl INSTANCE = new PurchaseVerifierImpl();

    private PurchaseVerifierImpl() {
    }

    @Override
    public boolean verify(String base64PublicKey, String signedData, String signature) {
        return false;
    }
}
