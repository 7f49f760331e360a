package net.weltanex.belotescore.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.weltanex.belotescore.ui.reveal.CircularReveal;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;
import net.weltanex.belotescore.ui.reveal.RevealSettings;
import net.weltanex.universalscoretracker.R;

import org.greenrobot.eventbus.EventBus;

public abstract class ABaseFragment<B extends ViewBinding, V extends BaseView> extends Fragment {

    @Nullable
    private B binding;
    private boolean layoutListenerEnabled;

    /**
     * Evaluated once, on first access. If no activity is available then, null is cached and
     * returned for the rest of the fragment's life.
     */
    private final Lazy<AlertDialog> loadingDialog = LazyKt.lazy(() -> {

        FragmentActivity fragmentActivity = M();
        final AlertDialog result;

        if (fragmentActivity == null) {
            result = null;
        } else {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragmentActivity, R.style.Theme_Score_Transparent_AlertDialogStyle);
            alertDialogBuilder.d(false);
            alertDialogBuilder.s(R.layout.custom_loading);
            result = alertDialogBuilder.a();
        }

        return result;
    });


    /**
     * Same once-only rule as loadingDialog: a null result from a missing activity is kept.
     */
    private final Lazy<AlertDialog> errorDialog = LazyKt.lazy(() -> {

        FragmentActivity fragmentActivity = M();
        final AlertDialog result;

        if (fragmentActivity == null) {
            result = null;
        } else {

            result = new AlertDialog.Builder(fragmentActivity)
                    .d(false)
                    .q(R.string.error)
                    .m(android.R.string.ok, (dialog, which) -> {
                        // nothing to do, the dialog just closes
                    })
                    .a();
        }
        return result;
    });


    @CallSuper
    @Override
    public void R0(Bundle savedInstanceState) {
        super.R0(savedInstanceState);

        //dependencies are injected before the presenter is created
        DependencyInjector.INSTANCE.inject(this);

        // getPresenter() is also read in W0, h1 and m1, so it must return the same instance each
        // time. Otherwise destroy, resume and pause reach a presenter other than the one given the
        // view contract here.
        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.create(getViewContract());
        }
    }

    @Nullable
    @Override
    public View V0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //inflate binding using concrete subclass
        B binding = inflateBinding(inflater, container);

        // The listener is built from the root of the freshly inflated binding, before the binding
        // is stored in the field.
        if (isLayoutListenerEnabled()) {
            layoutListener = createLayoutListener(binding.getRoot());
        }

        this.binding = binding;

        // A null binding yields no view.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void W0() {
        super.W0();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void Y0() {

        // The reveal listener is removed while the binding still exists. The binding is cleared
        // only after super.Y0(), so getBinding() returns null from then on.
        if (isLayoutListenerEnabled() && this.binding != null) {

            View view = binding.getRoot();
            if (view != null) {
                CircularReveal.INSTANCE.removeRevealListener(view, layoutListener);
            }
        }

        super.Y0();
        this.binding = null;
    }

    @Override
    public void h1() {
        super.h1();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void m1() {
        super.m1();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.pause();
        }
    }


    @CallSuper
    @Override
    public void o1() {
        super.o1();

        // usesEventBus() is checked again in p1; it must return the same value both times so the
        // two EventBus calls stay paired.
        if (usesEventBus()) {
            EventBus.getDefault().m(this);
        }
    }


    @CallSuper
    @Override
    public void p1() {
        super.p1();

        if (usesEventBus()) {
            EventBus.getDefault().o(this);
        }
    }

    @NonNull
    public abstract V getViewContract();


    /**
     * Used for subscription to drive some bindings changes
     *
     * @return the {@link net.weltanex.belotescore.base.Presenter} living with this fragment's lifecycle
     */
    @Nullable
    public abstract Presenter<V> getPresenter();

    /**
     * Null before V0 runs, after Y0 runs, or when inflateBinding returned null.
     */
    @Nullable
    protected final B getBinding() {
        return this.binding;
    }

    /**
     * To be overriden in case an {@link OnLayoutChangeListener} should
     * be attached
     *
     * @return true if a layout change listener should be attached, else false
     */
    public boolean isLayoutListenerEnabled() {
        return layoutListenerEnabled;
    }

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * to be overriden to use a subscriber defined at the framework level
     *
     * @return if the class must subscribe to publications made via the eventbus
     */
    protected abstract boolean usesEventBus();

    @Nullable
    private OnLayoutChangeListener layoutListener;


    /**
     * Creates an `OnLayoutChangeListener` to intercept a layout change after the initial layout system pass
     * and apply the reveal transition, see {@link CircularReveal}
     *
     * @param view the view to animate to perform the reveal
     * @return the listener instance
     */
    @Nullable
    public final OnLayoutChangeListener createLayoutListener(@Nullable View view) {

        // Returns null when no context is available, when R() gives no bundle, or when the view is
        // null.
        Context context = T();

        if (context != null) {

            Bundle bundle = R();

            // Bundle.getInt yields 0 for any absent key, so a missing X, Y, WIDTH or HEIGHT
            // becomes 0 in the settings.
            return bundle != null && view != null ? CircularReveal.INSTANCE.createRevealListener(context, view, new RevealSettings(
                    bundle.getInt("X"),
                    bundle.getInt("Y"),
                    bundle.getInt("WIDTH"),
                    bundle.getInt("HEIGHT")
            ), new EmptyLayoutListener()) : null;
        }
        return null;
    }
}
