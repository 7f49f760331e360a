package net.weltanex.belotescore.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import net.weltanex.belotescore.ui.reveal.DependencyInjector;

/**
 * The class holds a weak reference to the view, thus avoiding possible leaks
 */
public abstract class WeakViewPresenter<V extends BaseView> implements Presenter<V> {

    /**
     * A weak reference on the view active at the time of its creation
     */
    private WeakReference<V> viewRef = new WeakReference<>(null);

    /**
     * A constructor to inject the dependencies
     */
    public WeakViewPresenter() {
        // Injection runs in the base constructor, before any subclass constructor body.
        DependencyInjector.INSTANCE.inject(this);
    }

    @Override
    public void create(@NonNull V view) {
        // Only a weak reference is kept, so the view may be collected at any time.
        this.viewRef = new WeakReference<>(view);
    }

    public void destroy() {
        // After this call, getView() returns null until create() runs again.
        this.viewRef.clear();
    }

    /**
     * Lifecycle callbacks, no-op by default; subclasses may override them
     */
    public void start() {
    }

    public void stop() {

    }

    public void pause() {
    }

    public void resume() {
    }

    @Nullable
    protected final V getView() {
        // Null before create, after destroy, or once the view has been collected; callers must
        // check.
        return this.viewRef.get();
    }
}
