/*
 * Base dialog fragment that injects dependencies in onCreate, creates an optional presenter with
 * the view interface, and forwards start, resume, pause, stop and destroy to it when present. The
 * binding exists only between onCreateView and onDestroyView. Each screen is reported to the
 * tracking manager once its activity is created.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import net.weltanex.belotescore.common.manager.GameAnalytics;
import net.weltanex.belotescore.ui.reveal.DependencyInjector;

public abstract class ABaseDialogFragment<B extends ViewBinding, V extends BaseView> extends DialogFragment {

    public GameAnalytics trackingManager;
    private B binding;

    public final GameAnalytics getTrackingManager() {
        return trackingManager;
    }

    protected final B getBinding() {
        return binding;
    }

    public abstract Presenter<V> getPresenter();

    public abstract V getViewInterface();

    /**
     * May return null, in which case onCreateView returns null and the fragment has no view.
     */
    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on trackingManager having been injected, which happens in onCreate.
        getTrackingManager().trackScreen(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection precedes getPresenter, so a subclass may return an injected presenter.
        DependencyInjector.INSTANCE.inject(this);
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            presenter.create(getViewInterface());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            // Unlike in ABaseActivity, the presenter is destroyed after super.onDestroy.
            presenter.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view; getBinding returns null outside the
        // view's lifetime.
        binding = null;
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

    @Override
    public void onStart() {
        super.onStart();
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            // start and stop reach the presenter here, whereas ABaseActivity forwards only create,
            // pause, resume and destroy.
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Presenter<V> presenter = getPresenter();
        if (presenter != null) {
            presenter.stop();
        }
    }

}
