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

        FragmentActivity fragmentActivity = getActivity();
        final AlertDialog result;

        if (fragmentActivity == null) {
            result = null;
        } else {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragmentActivity, R.style.Theme_Score_Transparent_AlertDialogStyle);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(R.layout.custom_loading);
            result = alertDialogBuilder.create();
        }

        return result;
    });


    /**
     * Same once-only rule as loadingDialog: a null result from a missing activity is kept.
     */
    private final Lazy<AlertDialog> errorDialog = LazyKt.lazy(() -> {

        FragmentActivity fragmentActivity = getActivity();
        final AlertDialog result;

        if (fragmentActivity == null) {
            result = null;
        } else {

            result = new AlertDialog.Builder(fragmentActivity)
                    .setCancelable(false)
                    .setTitle(R.string.error)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // nothing to do, the dialog just closes
                    })
                    .create();
        }
        return result;
    });


    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //dependencies are injected before the presenter is created
        DependencyInjector.INSTANCE.inject(this);

        // getPresenter() is also read in onDestroy, onPause and onResume, so it must return the same
        // instance each time. Otherwise destroy, resume and pause reach a presenter other than the one given the
        // view contract here.
        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.create(getViewContract());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //inflate binding using concrete subclass
        B binding = inflateBinding(inflater, container);

        // The listener is built from the root of the freshly inflated binding, before the binding
        // is stored in the field.
        if (isLayoutListenerEnabled() && binding != null) {
            layoutListener = createLayoutListener(binding.getRoot());
        }

        this.binding = binding;

        // A null binding yields no view.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onDestroyView() {

        // The reveal listener is removed while the binding still exists. The binding is cleared
        // only after super.onDestroyView(), so getBinding() returns null from then on.
        if (isLayoutListenerEnabled() && this.binding != null) {

            View view = binding.getRoot();
            if (view != null) {
                CircularReveal.INSTANCE.removeRevealListener(view, layoutListener);
            }
        }

        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Presenter<V> presenter = getPresenter();

        if (presenter != null) {
            presenter.resume();
        }
    }


    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // usesEventBus() is checked again in onStop; it must return the same value both times so the
        // two EventBus calls stay paired.
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
    }


    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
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
     * Null before onCreateView runs, after onDestroyView runs, or when inflateBinding returned null.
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

        // Returns null when no context is available, when getArguments() gives no bundle, or when the view is
        // null.
        Context context = getContext();

        if (context != null) {

            Bundle bundle = getArguments();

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
