package net.weltanex.belotescore.ui.fragment.newgame;

import net.weltanex.belotescore.ScoreApp;

/**
 * Injector of scoreApp object in abstract form.
 */
public final class ScoreAppInjector {
    /**
     * Must run before getScoreApp or initForm, which throw until the field is set.
     */
    public static void setScoreApp(AbstractNewGameFragment fragment, ScoreApp scoreApp) {
        fragment.scoreApp = scoreApp;
    }
}
