/*
 * Base activity that wires view binding, an optional presenter, EventBus and a circular reveal
 * transition. onCreate injects dependencies, sets the binding as content, installs the toolbar,
 * creates the presenter with the view and prepares the enter reveal; pause, resume and destroy are
 * forwarded to the presenter when one exists. When the intent carries both reveal extras, the
 * content starts hidden and EnterRevealListener grows it from the given point after first layout.
 * Back, the up button and supportFinishAfterTransition shrink it again through ExitRevealListener
 * before the activity finishes; without both extras, finishing goes straight to the framework
 * transition.
 */
package net.weltanex.belotescore.base;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.universalscoretracker.R;

import org.greenrobot.eventbus.EventBus;

public abstract class ABaseActivity<B extends ViewBinding, V extends BaseView> extends AppCompatActivity {

    /**
     * Built only on first access, with this activity as context; not cancelable, so back cannot
     * dismiss it.
     */
    private final Lazy<AlertDialog> loadingDialog = LazyKt.lazy(() -> new AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(R.layout.custom_loading)
            .create());

    public ScoreApp scoreApp;
    private B binding;
    /**
     * Start values, replaced from the intent only on a first creation with both extras; after a
     * recreation with saved state, startExitReveal still shrinks toward these defaults.
     */
    private int revealX = 666;
    private int revealY = 999;

    public abstract Presenter<V> getPresenter();

    public abstract V getView();

    public abstract B createBinding(LayoutInflater layoutInflater);

    /**
     * Read in both onStart and onStop; it must return the same value each time so every register
     * is paired with an unregister.
     */
    protected abstract boolean isEventBusEnabled();

    public final int getRevealX() {
        return revealX;
    }

    public final int getRevealY() {
        return revealY;
    }

    public final ScoreApp getScoreApp() {
        return scoreApp;
    }

    protected final B getBinding() {
        return binding;
    }

    protected abstract Toolbar getToolbar();

    /**
     * Back and this method both run the exit reveal. The base supportFinishAfterTransition is reached only through
     * finishAfterAnimation or the no-reveal branch.
     */
    @Override
    public void supportFinishAfterTransition() {
        startExitReveal();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before createBinding and getPresenter, so subclasses can use injected
        // fields in both.
        DependencyInjector.INSTANCE.inject(this);
        final LayoutInflater layoutInflater = getLayoutInflater();
        final B binding = createBinding(layoutInflater);
        // A null binding skips setContentView, and getBinding then returns null.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        this.binding = binding;

        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
        }
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            // Created after the view hierarchy and toolbar are set and before the enter reveal is
            // prepared.
            presenter.create(getView());
        }
        setupEnterReveal(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            // Destroyed before super.onDestroy, while the activity is still intact.
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button runs the same exit reveal as back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            startExitReveal();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isEventBusEnabled()) {
            // When enabled, EventBus needs at least one subscriber method on this activity, and
            // registering twice throws; the onStart and onStop pairing keeps to one registration.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected final void startRevealAnimation(int revealX, int revealY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X")
                && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {

            final View rootLayout = findViewById(android.R.id.content);
            // Example: a 1080 by 1920 root gives 1920 * 1.1 = 2112 as the final radius.
            final float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, 0, finalRadius);
            revealAnimator.setDuration(384L);
            revealAnimator.setInterpolator(new AccelerateInterpolator());

            // Made visible just before start because setupEnterReveal hid the root; the circle
            // then grows from radius 0 over 384 ms.
            rootLayout.setVisibility(View.VISIBLE);
            revealAnimator.start();
        } else {
            // Without both extras this goes to supportFinishAfterTransition. Its exit reveal checks the same extras and
            // falls through to super.supportFinishAfterTransition().
            supportFinishAfterTransition();
        }
    }

    /**
     * Lets ExitRevealListener reach super.supportFinishAfterTransition() without passing through the override, which
     * would start the exit reveal again.
     */
    void finishAfterAnimation() {
        super.supportFinishAfterTransition();
    }

    private void setupEnterReveal(Bundle savedInstanceState) {
        final View rootLayout = findViewById(android.R.id.content);
        // The saved-state check keeps a recreated activity from replaying the reveal; in that case
        // the root is simply shown.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X")
                && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {

            // Hidden until layout, since the reveal needs the root's measured size and
            // EnterRevealListener fires only after a layout pass.
            rootLayout.setVisibility(View.INVISIBLE);
            revealX = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
            revealY = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);
            final ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            // addOnGlobalLayoutListener throws on an observer that is no longer alive, so the
            // listener is added only when it is.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new EnterRevealListener(rootLayout, this));
            }
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void startExitReveal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X")
                && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            final View rootLayout = findViewById(android.R.id.content);
            // Same radius rule as the enter reveal, computed in float: a 1080 by 1920 root starts
            // the shrink at 2112.
            final float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1F;

            final Animator revealAnimator = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, finalRadius, 0);
            revealAnimator.setDuration(384L);
            // The listener hides the root and finishes when the shrink ends; no interpolator is
            // set, so the animator default applies.
            revealAnimator.addListener(new ExitRevealListener(rootLayout, this));
            revealAnimator.start();
        } else {
            // Calls the framework method directly, since this class's override would only lead
            // back here.
            super.supportFinishAfterTransition();
        }
    }

}
