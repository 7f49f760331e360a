package net.weltanex.belotescore.base;

/**
 * ABaseFragment drives create, resume, pause and destroy, but never start or stop.
 */
public interface Presenter<V> {

    /**
     * Binds the given view to this presenter
     */
    void create(V view);

    /**
     * Releases the view bound to this presenter
     */
    void destroy();

    void start();

    void stop();

    void pause();

    void resume();
}
