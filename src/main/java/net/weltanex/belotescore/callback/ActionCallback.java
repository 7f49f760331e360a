package net.weltanex.belotescore.callback;

/**
 * Callback that performs a single action when triggered.
 */
public interface ActionCallback {

    void run();
}
