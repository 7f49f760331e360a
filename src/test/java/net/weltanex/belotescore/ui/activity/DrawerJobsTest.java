/*
 * Opens the main screen under Robolectric and clicks its navigation drawer entries, found by their
 * visible text, then checks the fragment, web page or market intent each one produces. Before each
 * test the process lifecycle initializer is registered, ProcessLifecycleOwner's counters are reset
 * by reflection, and a marker ads RequestConfiguration is installed. The two purchase tests
 * compare MobileAds' configuration with that marker, and read the ADS_ENABLE_KEY preference, after
 * running the main looper three seconds. Each drawer lookup first measures and lays out the decor
 * view at 1080x1920 so the drawer's RecyclerView has its rows.
 */
package net.weltanex.belotescore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import iap.lib.billing.product.model.AppPurchaseImpl;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;
import net.weltanex.monetization.business.manager.BillingClientLifecycleImpl;
import net.weltanex.universalscoretracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer's jobs on the main screen, opened by clicking their entries as a user does: remove ads,
 * privacy policy, rate app, more score apps and the version line.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /**
     * A purchase record for product no_ads_1 with purchaseState 0 and acknowledged true, used by
     * both purchase tests.
     */
    private static final String NO_ADS_PURCHASE =
            "{\"orderId\":\"GPA.1\",\"packageName\":\"net.weltanex.universalscoretracker\",\"productId\":\"no_ads_1\","
                    + "\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}";

    private ActivityController<GameManagementActivity> controller;
    private GameManagementActivity activity;
    private SharedPreferences preferences;
    /** Set before the ads check at start may run; still in place afterwards means the ads SDK was not initialised. */
    private final RequestConfiguration untouchedAdsConfig = new RequestConfiguration.Builder().setMaxAdContentRating("T").build();

    @Before
    public void startProcess() throws Exception {
        // Must run before freshProcessLifecycle, which reads the ProcessLifecycleOwner this sets
        // up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "net.weltanex.universalscoretracker.lifecycle-process");
        freshProcessLifecycle();
        // The app's default preferences, where the ADS_ENABLE_KEY flag is read.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The marker must be in place before the main screen starts, so any later change to it can
        // be seen.
        MobileAds.setRequestConfiguration(untouchedAdsConfig);
    }

    /** Ends the screen and lets the process lifecycle stop, so later tests start from a stopped process too. */
    @After
    public void closeMainScreen() {
        // Moves the activity through pause, stop and destroy so the process lifecycle sees it
        // leave.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void removeAdsShowsItsFailureViewWhileBillingIsUnavailableAndAnUnpaidPurchaseChangesNothing() throws Exception {
        startMainScreen();
        clickDrawerItem(R.string.menu_remove_ads);
        // The remove_ads fragment shows its failure panel and hides the product list.
        View screen = activity.getSupportFragmentManager().findFragmentByTag("remove_ads").requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loading_failure).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.skus).getVisibility());

        // Play reports a purchase of the no-ads product; the billing stand-in's verifier answers unpaid.
        Method onPurchasesUpdated = BillingClientLifecycleImpl.class.getDeclaredMethod("onPurchasesUpdated", BillingResult.class, List.class);
        onPurchasesUpdated.setAccessible(true);
        onPurchasesUpdated.invoke(activity.billingClientLifecycle,
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(NO_ADS_PURCHASE, "signature")));
        // Past the ads check, which runs 2048 ms after the app starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The default of true also covers a flag that was never written; either way ads stay on.
        assertTrue(preferences.getBoolean("ADS_ENABLE_KEY", true));
        assertTrue(drawerTexts().contains(activity.getString(R.string.menu_remove_ads)));
        // A different configuration object means starting the ads SDK replaced the marker.
        assertNotSame("ads SDK initialised at start", untouchedAdsConfig, MobileAds.getRequestConfiguration());
    }

    @Test
    public void aPaidPurchaseSetByTheTestTurnsAdsOffAndDropsTheRemoveAdsEntry() throws Exception {
        startMainScreen();
        // The entry must be there before the purchase, so its absence later is caused by the
        // purchase.
        String removeAds = activity.getString(R.string.menu_remove_ads);
        assertTrue(drawerTexts().contains(removeAds));

        // Test only: the billing lifecycle hands on a purchase of the no-ads product as one its verifier accepted.
        activity.billingClientLifecycle.getPurchases().setValue(
                Collections.singletonList(new AppPurchaseImpl(new Purchase(NO_ADS_PURCHASE, "signature"))));
        // Past the ads check, which runs 2048 ms after the app starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // With a default of true, false proves the flag was written.
        assertFalse(preferences.getBoolean("ADS_ENABLE_KEY", true));
        assertFalse(drawerTexts().contains(removeAds));
        // The same object means the ads SDK was never started.
        assertSame("ads SDK not initialised", untouchedAdsConfig, MobileAds.getRequestConfiguration());
    }

    @Test
    public void privacyPolicyLoadsThePolicyPage() {
        startMainScreen();
        clickDrawerItem(R.string.privacy_policy);
        // The privacy_policy fragment holds a WebView whose last loaded URL must be the
        // privacy_app_link string.
        WebView webView = activity.getSupportFragmentManager().findFragmentByTag("privacy_policy").requireView().findViewById(R.id.web_view);
        assertEquals(activity.getString(R.string.privacy_app_link), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void rateAppOpensTheMarketPageOfThisApp() {
        // The store must be installed before the screen starts; without one the rate entry is
        // hidden, as the last test shows.
        installMarket();
        startMainScreen();
        clickDrawerItem(R.string.menu_rate_this_app);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // A market link to this app's package.
        assertEquals("market://details?id=net.weltanex.universalscoretracker", market.getDataString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void moreScoreAppsListsTheMakersAppsNotInstalledAndOpensTheirMarketPage() {
        installMarket();
        // An installed app, so it must be left out of the promoted list.
        PackageInfo tarot = new PackageInfo();
        tarot.packageName = "net.weltanex.tarotscore";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tarot);
        startMainScreen();
        clickDrawerItem(R.string.more_score);

        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("more_scores").requireView().findViewById(R.id.app_promote_recycler_view);
        // The RecyclerView binds its rows only after layout.
        layOut();
        List<String> titles = new ArrayList<>();
        collectTexts(list, titles);
        // Only two apps remain, each as title then subtitle, in list order.
        assertEquals(List.of(activity.getString(R.string.belote_score_title), activity.getString(R.string.belote_score_sub_title),
                activity.getString(R.string.scrabble_score_title), activity.getString(R.string.scrabble_score_sub_title)), titles);

        // Clicking the first row opens the market page of that app's package.
        list.getChildAt(0).findViewById(R.id.score_app_container).performClick();
        assertEquals("market://details?id=net.weltanex.belotescore", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void versionLineShowsTheAppVersionAndRateAppHidesWithoutAMarket() throws Exception {
        startMainScreen();
        // The expected version is read from the package manager, not written out.
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        TextView version = activity.findViewById(R.id.app_version);
        assertEquals(activity.getString(R.string.version, versionName), version.getText().toString());
        // No store is installed in this test, so the rate entry must be missing.
        assertFalse(drawerTexts().contains(activity.getString(R.string.menu_rate_this_app)));
    }

    /**
     * The process lifecycle is one object for the whole JVM, and earlier tests leave their activities counted as started,
     * so this test's app would never reach STARTED and purchases would not reach the PurchaseManager. Count from zero,
     * as a new process does.
     */
    private static void freshProcessLifecycle() throws Exception {
        // Zero counters with both sent flags set mean the pause and stop were already dispatched,
        // so the first activity started moves the process back to STARTED and then RESUMED.
        Object owner = ProcessLifecycleOwner.get();
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(owner, 0);
        }
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(owner, true);
        }
    }

    private void startMainScreen() {
        // Built without an intent, unlike a start from the splash screen.
        controller = Robolectric.buildActivity(GameManagementActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        layOut();
    }

    /** A store app that takes market links. */
    private static void installMarket() {
        // One activity with a VIEW filter for the market scheme in the DEFAULT category, so
        // implicit market intents resolve to it.
        ComponentName store = new ComponentName("com.example.market", "com.example.market.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("market");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    /**
     * Robolectric does not lay out views by itself, so the decor view is measured exactly at
     * 1080x1920 and placed at the same size.
     */
    private void layOut() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private RecyclerView drawerList() {
        return findDrawerList(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first; the first RecyclerView with a FastAdapter is taken as the drawer list, or null
     * when none is found.
     */
    private static RecyclerView findDrawerList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.mikepenz.fastadapter.FastAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findDrawerList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> drawerTexts() {
        // Lays out again so the list reflects entries added or removed since the last read.
        layOut();
        List<String> texts = new ArrayList<>();
        collectTexts(drawerList(), texts);
        return texts;
    }

    /** Clicks the drawer entry that shows the given title, as a finger on the open drawer does. */
    private void clickDrawerItem(int titleRes) {
        layOut();
        RecyclerView list = drawerList();
        String title = activity.getString(titleRes);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            // An entry matches when any text inside its row equals the title.
            if (texts.contains(title)) {
                list.getChildAt(i).performClick();
                // After the click, pending main-thread work runs and a new layout gives the opened
                // fragment its views.
                ShadowLooper.idleMainLooper();
                layOut();
                return;
            }
        }
        // Reached when no laid-out entry carries the title; the message lists the drawer texts
        // that are present.
        throw new AssertionError("no drawer entry " + title + " in " + drawerTexts());
    }

    /**
     * Depth-first, skipping views that are not VISIBLE together with their subtrees, and keeping
     * only non-empty texts in tree order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
