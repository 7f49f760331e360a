/*
 * Holds the ScoreApp passed to its constructor, rejects null there, and declares no other methods.
 */
package net.weltanex.belotescore.di.module;

import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import org.jetbrains.annotations.NotNull;

public class ScoreAppModule {

    @NotNull
    private final ScoreApp scoreApp;

    public ScoreAppModule(@NotNull ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }
}
