package net.weltanex.belotescore.base;

/**
 * Presenter of a score board screen. Besides the view, it tells the screen on leaving whether a
 * review may be suggested, and resets what led to that suggestion.
 */
public abstract class BaseScoreBoardPresenter<V extends BaseView> extends WeakViewPresenter<V> {

    /**
     * @return true when enough rounds were played since the last review suggestion
     */
    public abstract boolean hasGame();

    /**
     * Starts counting the rounds again, once a review was suggested.
     */
    public abstract void refresh();
}
