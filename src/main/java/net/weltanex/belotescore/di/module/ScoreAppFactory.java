/*
 * Adapts ContextModule's application method to a javax.inject Provider; get() delegates to the
 * static helper, which throws rather than hand out a null application.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.belotescore.ScoreApp;

public final class ScoreAppFactory implements javax.inject.Provider<ScoreApp> {
  private final ContextModule component;

  public ScoreAppFactory(ContextModule component) {
    this.component = component;
  }

  @Override
  public ScoreApp get() {
    return provideScoreApp(component);
  }

  public static ScoreAppFactory create(ContextModule component) {
    return new ScoreAppFactory(component);
  }

  public static ScoreApp provideScoreApp(ContextModule component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideScoreApp());
  }
}
