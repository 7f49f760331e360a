/*
 * Supplies the default SharedPreferences, the Resources and the ScoreApp itself, each read through
 * getScoreApp from the AssetsModule superclass at call time. A null from Android fails the Kotlin
 * null check.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;
import org.jetbrains.annotations.NotNull;

public final class ContextModule extends AssetsModule {

    public ContextModule(@NotNull ScoreApp scoreApp) {
        // Java requires super to come first, so a null scoreApp reaches the AssetsModule
        // constructor before the check below rejects it.
        super(scoreApp);
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    }

    @NotNull
    public final SharedPreferences provideSharedPreferences() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getScoreApp());
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(scoreApp)");
        return preferences;
    }

    @NotNull
    public final Resources provideResources() {
        Resources resources = this.getScoreApp().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "scoreApp.resources");
        return resources;
    }

    @NotNull
    public final ScoreApp provideScoreApp() {
        return this.getScoreApp();
    }
}
