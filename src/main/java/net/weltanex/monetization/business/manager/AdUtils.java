package net.weltanex.monetization.business.manager;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import kotlin.collections.CollectionsKt;

/**
 * Provides utility methods for initializing Google Mobile Ads and selecting an appropriate banner
 * ad unit ID.
 */
public final class AdUtils {


    // Test banner ad unit ID.
    private static final String TEST_BANNER_AD_UNIT = "ca-app-pub-3940256099942544/6300978111";


    // Test device IDs.
    private static final String[] TEST_DEVICES = {
        "B3EEABB8EE11C2BE770B684D95219ECB",
        "538622F5E91F958E51CF711BBEE2D12C",
        "EBD2641686D8F593C15F97537F484338",
        "627B3D493D60C4F53C4AE0DD408D2C36",
        "EA54334F11DDEDD420211DF1EE51CD73",
        "81EBA9C23976B26E7C73E665D28E13D1"
    };

    /**
     * Returns a test banner ad unit ID if <var>useTestAd</var> is true, otherwise returns
     * <var>bannerAdUnitId</var>.
     */
    public static String pickBannerAdUnit(final boolean useTestAd,
                                          final String bannerAdUnitId) {
        // When useTestAd is true, the fixed test unit is returned and bannerAdUnitId is ignored.
        return useTestAd ? TEST_BANNER_AD_UNIT : bannerAdUnitId;
    }

    public static void initAds(final Application application,
                               final boolean useTestDevice,
                               final AdInitListener adInitListener) {

        // The listener may be null, in which case no callback is made. The request configuration
        // below is applied right after initialize starts, not inside this callback.
        MobileAds.initialize(application, initializationStatus -> {
            if (adInitListener != null)
                adInitListener.onInitialized();
        });
        RequestConfiguration.Builder requestConfigurationBuilder = new RequestConfiguration.Builder();
        if (useTestDevice) {
            // Test devices are added only when useTestDevice is set. Otherwise a configuration
            // without them is still applied.
            requestConfigurationBuilder.setTestDeviceIds(CollectionsKt.arrayListOf(TEST_DEVICES));
        }
        MobileAds.setRequestConfiguration(requestConfigurationBuilder.build());
    }

    /**
     * Calls {@link #initAds} with a null listener when bit 4 of <var>mask</var> is set.
     */
    public static void initAds$default(final Application application,
                                       final boolean useTestDevice,
                                       final AdInitListener adInitListener,
                                       final int mask,
                                       final Object marker) {
        // Bit 4 stands for the third parameter. For example, mask 4 yields a null listener, and
        // mask 0 passes adInitListener through.
        initAds(application, useTestDevice, (mask & 4) != 0 ? null : adInitListener);
    }
}
