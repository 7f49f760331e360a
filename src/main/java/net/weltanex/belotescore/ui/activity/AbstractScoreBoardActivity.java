/*
 * Base for the score board screen. It inflates ScoreBoardBinding and holds injected
 * SharedPreferences and a PurchaseStatusManager, whose getters throw while unset. Each onCreate
 * registers a new ActivityLifecycleTracker with the Application, and onDestroy unregisters it. The
 * keep-screen-on window flag follows a preference on each create. Finishing passes the presenter's
 * hasGame() result and a callback to h.a.c.a.c.c; the callback refreshes the presenter when a game
 * exists and then performs the superclass finish.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import h.a.a.a.b.ActivityLifecycleTracker;
import h.a.a.a.b.c.a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseActivity;
import net.weltanex.belotescore.base.BaseScoreBoardPresenter;
import net.weltanex.belotescore.binding.ScoreBoardBinding;
import net.weltanex.belotescore.extensions.AppPreferencesKt;
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardView;
import net.weltanex.monetization.business.manager.PurchaseStatusManager;
import net.weltanex.universalscoretracker.R;

/**
 * This is the abstract version of the Activity made to display the score board of the current game.
 */
public abstract class AbstractScoreBoardActivity extends ABaseActivity<ScoreBoardBinding, ScoreBoardView> implements ScoreBoardView, a {

    /**
     * Public so AbstractScoreBoardActivityInjector can assign it; read through getAppPreferences.
     */
    public SharedPreferences sharedPreferences;

    public PurchaseStatusManager purchaseStatusManager;

    /**
     * Replaced with a new tracker on each onCreate; the same instance is unregistered in
     * onDestroy.
     */
    public ActivityLifecycleTracker activityLifecycleCallbacks;


    /**
     * The Ad context of the Activity.
     */
    private final Lazy bannerAdContextLazy;

    public AbstractScoreBoardActivity() {
        // LazyKt.lazy defers getResources() to the first getBannerAdContext call, because the
        // activity has no base context while it is being constructed.
        bannerAdContextLazy = LazyKt.lazy(new Function0<Context>() {
            @Override
            public Context invoke() {
                // When ads_context_is_activity is true the activity itself is returned; otherwise
                // the application context from getScoreApp() is returned.
                if (getResources().getBoolean(R.bool.ads_context_is_activity)) {
                    return AbstractScoreBoardActivity.this;
                } else {
                    return AbstractScoreBoardActivity.this.getScoreApp().getApplicationContext();
                }
            }
        });
    }

    /**
     * Returns the presenter of the scoreboard.
     */
    public abstract BaseScoreBoardPresenter<?> getScoreBoardPresenter();


    /**
     * Lets the callback in supportFinishAfterTransition reach the superclass implementation, which the anonymous class
     * cannot call directly.
     */
    private void superSupportFinishAfterTransition() {
        super.supportFinishAfterTransition();
    }

    public final ActivityLifecycleTracker getActivityLifecycleCallbacks() {
        if (this.activityLifecycleCallbacks!=null){
            return this.activityLifecycleCallbacks;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("activityLifecycleCallbacks");
            throw null;
        }

    }

    /**
     * The lazy value is computed once, so the resource flag is read only on the first call.
     */
    protected final Context getBannerAdContext() {
        Object value = this.bannerAdContextLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bannerAdContext>(...)");
        return (Context) value;
    }

    public final PurchaseStatusManager getPurchaseStatusManager() {
        if (this.purchaseStatusManager!=null){
            return this.purchaseStatusManager;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("purchaseStatusManager");
            throw null;
        }

    }

    public final SharedPreferences getAppPreferences() {
        if (this.sharedPreferences!=null){
            return this.sharedPreferences;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    @Override
    public ScoreBoardBinding createBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ScoreBoardBinding binding = ScoreBoardBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final void setActivityLifecycleCallbacks(final ActivityLifecycleTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "<set-?>");
        this.activityLifecycleCallbacks = tracker;
    }

    @Override
    public void supportFinishAfterTransition() {
        h.a.c.a.c.c(this, this.getScoreBoardPresenter().hasGame(),
               new Function1<Boolean, Unit>(){
            @Override
            public Unit invoke(Boolean hasGame) {
                this.onResult(hasGame);
                return Unit.INSTANCE;
            }

            public void onResult(boolean hasGame) {
                // A refresh is requested only when the callback's flag is true; the screen then
                // finishes in both cases.
                if (hasGame) {
                   AbstractScoreBoardActivity.this.getScoreBoardPresenter().refresh();
                }

                AbstractScoreBoardActivity.this.superSupportFinishAfterTransition();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        this.getApplication().registerActivityLifecycleCallbacks(this.getActivityLifecycleCallbacks());
        super.onCreate(savedInstanceState);
        // getAppPreferences throws UninitializedPropertyAccessException if sharedPreferences was
        // not assigned by this point.
        if (AppPreferencesKt.isScreenOnEnabled(this.getAppPreferences(), this.getResources())) {
            // The flag is cleared otherwise so the preference is applied both ways on each create.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getApplication().unregisterActivityLifecycleCallbacks(this.getActivityLifecycleCallbacks());
    }
}
