/*
 * Sets up the application process. onCreate builds the Dagger component from modules that each
 * receive the concrete app, publishes it through the static GraphHolder and injects the app. It
 * then applies the saved night mode, schedules a delayed ad check, enables tracking, registers the
 * billing products and attaches the on-demand assets observer. The public dependency fields are
 * assigned from outside this class, so every step after the inject call relies on that call having
 * filled them. Lifecycle-aware helpers are tied to the whole process through getLifecycle, not to
 * any single activity.
 */
package net.weltanex.belotescore;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.common.model.NightMode;
import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.di.component.AppComponent;
import net.weltanex.belotescore.di.component.DaggerAppComponent;
import net.weltanex.belotescore.di.module.ActivityModule;
import net.weltanex.belotescore.di.module.GameActivityModule;
import net.weltanex.belotescore.di.module.BillingModule;
import net.weltanex.belotescore.di.module.ContextModule;
import net.weltanex.belotescore.di.module.DatabaseModule;
import net.weltanex.belotescore.di.module.AnalyticsModule;
import net.weltanex.belotescore.di.module.FragmentModule;
import net.weltanex.belotescore.di.module.GameFragmentModule;
import net.weltanex.belotescore.di.module.InteractorModule;
import net.weltanex.belotescore.di.module.PlayersSearchModule;
import net.weltanex.belotescore.di.module.TimerNotificationModule;
import net.weltanex.belotescore.di.module.RepositoryModule;
import net.weltanex.belotescore.di.module.SchedulerModule;
import net.weltanex.belotescore.di.module.ScoreAppModule;
import net.weltanex.belotescore.di.module.UseCasesModule;
import net.weltanex.monetization.business.manager.AdUtils;
import net.weltanex.monetization.business.manager.BillingLifecycle;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;
import net.weltanex.universalscoretracker.R;

import iap.lib.billing.presentation.model.ProductType;
import iap.lib.billing.product.InAppProduct;
import iap.lib.billing.setup.RuntimeFlags;

public abstract class AbstractScoreApp extends StoreScoreApp implements LifecycleOwner {

    /**
     * Single shared accessor with no state of its own; it reads and writes the static graph field,
     * so code without an app instance can reach the component.
     */
    public static final GraphHolder GRAPH_HOLDER = new GraphHolder();
    /**
     * Null until onCreate sets it through GRAPH_HOLDER, so getGraph returns null before that.
     */
    public static AppComponent graph;

    public SharedPreferences sharedPreferences;
    public BillingLifecycle billingClientLifecycle;
    public GameAnalytics trackingManager;
    public PurchaseStatusManager purchaseStatusManager;

    @Override
    public Lifecycle getLifecycle() {
        // Returns the process-wide lifecycle, so observers added to it, such as the billing
        // lifecycle and the assets manager, follow the app as a whole rather than one screen.
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public final BillingLifecycle getBillingClientLifecycle() {
        return billingClientLifecycle;
    }

    /**
     * Lets the base class hand the concrete app to every module and to the inject call; ScoreApp
     * returns itself here.
     */
    public abstract ScoreApp getScoreApp();

    @Override
    public void onCreate() {
        super.onCreate();

        // getScoreApp is called once per module, and since ScoreApp returns this, all modules
        // share one app instance.
        AppComponent appComponent = DaggerAppComponent.builder()
                .setContextModule(new ContextModule(getScoreApp()))
                .setSchedulerModule(new SchedulerModule())
                .setDatabaseModule(new DatabaseModule(getScoreApp()))
                .setScoreAppModule(new ScoreAppModule(getScoreApp()))
                .setRepositoryModule(new RepositoryModule(getScoreApp()))
                .setTimerNotificationModule(new TimerNotificationModule(getScoreApp()))
                .setBillingModule(new BillingModule(getScoreApp()))
                .setUseCasesModule(new UseCasesModule(getScoreApp()))
                .setInteractorModule(new InteractorModule(getScoreApp()))
                .setAnalyticsModule(new AnalyticsModule(getScoreApp()))
                .setPlayersSearchModule(new PlayersSearchModule(getScoreApp()))
                .setFragmentModule(new FragmentModule(getScoreApp()))
                .setGameActivityModule(new GameActivityModule(getScoreApp()))
                .setGameFragmentModule(new GameFragmentModule(getScoreApp()))
                .setActivityModule(new ActivityModule(getScoreApp()))
                .build();
        // The graph is stored before injection, so it is reachable through GRAPH_HOLDER while
        // inject runs and afterwards.
        GRAPH_HOLDER.setGraph(appComponent);
        GRAPH_HOLDER.getGraph().inject(getScoreApp());

        // Reads sharedPreferences, so it must come after inject; running in Application.onCreate
        // applies the mode before any activity is created.
        applyDarkMode();
        scheduleAdCheck();

        RuntimeFlags.setEnabled(false);
        getTrackingManager().setTrackingEnabled(true);
        initInAppProducts();
        // observeAssets passes onDemandAssetsManager straight to addObserver, so that field must
        // already be set at this point.
        observeAssets(getLifecycle());
    }

    public static final class GraphHolder {
        private GraphHolder() {
        }

        public AppComponent getGraph() {
            return graph;
        }

        public void setGraph(AppComponent graph) {
            AbstractScoreApp.graph = graph;
        }
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final GameAnalytics getTrackingManager() {
        return trackingManager;
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        return purchaseStatusManager;
    }

    private void applyDarkMode() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String theme = sharedPreferences.getString(getString(R.string.dark_mode_key), NightMode.SYSTEM.getCode());
        // Falls back to the system code if the lookup yields null, so fromCode always gets a
        // non-null string.
        if (theme == null) {
            theme = NightMode.SYSTEM.getCode();
        }
        NightMode darkMode = NightMode.Companion.fromCode(theme);
        // Sets the app-wide default that AppCompat applies to activities as they are created.
        AppCompatDelegate.setDefaultNightMode(darkMode.getValue());
    }

    private void scheduleAdCheck() {
        // The check runs once, on the main thread, 2048 ms after onCreate.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> showAdIfNeeded(this), 2048);
    }

    private static void showAdIfNeeded(AbstractScoreApp app) {
        // Ads are initialised unless the verifier value equals Boolean.FALSE; areEqual is
        // null-safe, so a null value leads to initAds just as TRUE does.
        if (!Intrinsics.areEqual(app.getPurchaseStatusManager().getPurchaseVerifier().getValue(), Boolean.FALSE)) {
            // Third argument left to its default value
            AdUtils.initAds$default(app, false, null, 4, null);
        }
    }

    private void initInAppProducts() {
        // Registers two non-consumable products, both with the same icon, together with the
        // process lifecycle and the purchase status manager.
        getBillingClientLifecycle().initialize(
                getLifecycle(),
                getPurchaseStatusManager(),
                CollectionsKt.listOf(new InAppProduct("no_ads_1", R.drawable.ic_noads, ProductType.IN_APP_NOT_CONSUMABLE),
                        new InAppProduct("noads1", R.drawable.ic_noads, ProductType.IN_APP_NOT_CONSUMABLE))
        );
    }
}
