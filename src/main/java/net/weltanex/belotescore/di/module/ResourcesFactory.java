/*
 * Adapts ContextModule's resources method to a javax.inject Provider; each get() and the static
 * helper call the module afresh and throw if it returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.res.Resources;

public final class ResourcesFactory implements javax.inject.Provider<Resources> {
  private final ContextModule component;

  public ResourcesFactory(ContextModule component) {
    this.component = component;
  }

  @Override
  public Resources get() {
    return provideResources(component);
  }

  public static ResourcesFactory create(ContextModule component) {
    return new ResourcesFactory(component);
  }

  public static Resources provideResources(ContextModule component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideResources());
  }
}
