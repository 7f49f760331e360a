/*
 * A RevealCallback that does nothing when the reveal ends; ABaseFragment passes one to
 * createRevealListener.
 */
package net.weltanex.belotescore.base;

import net.weltanex.belotescore.ui.reveal.CircularReveal;

public final class EmptyLayoutListener implements CircularReveal.RevealCallback {

    EmptyLayoutListener() {
    }

    @Override
    public void onFinished() {
        //ignored
    }
}
