package net.weltanex.monetization.business.manager;

/**
 * Callback invoked when ad initialization completes.
 */
public interface AdInitListener {

    /**
     * Called from the MobileAds initialization callback once initialization completes.
     */
    void onInitialized();

}
