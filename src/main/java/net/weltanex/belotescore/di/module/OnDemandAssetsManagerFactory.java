/*
 * Adapts AssetsModule's assets-manager method to a javax.inject Provider; get() and the static
 * helper both reach the module, which builds a new manager for the single listed pack on every
 * call.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.storeservices.business.manager.OnDemandAssetsManager;

public final class OnDemandAssetsManagerFactory implements javax.inject.Provider<OnDemandAssetsManager> {
  private final AssetsModule module;

  public OnDemandAssetsManagerFactory(AssetsModule module) {
    this.module = module;
  }

  @Override
  public OnDemandAssetsManager get() {
    return provideOnDemandAssetsManager(module);
  }

  public static OnDemandAssetsManagerFactory create(AssetsModule module) {
    return new OnDemandAssetsManagerFactory(module);
  }

  public static OnDemandAssetsManager provideOnDemandAssetsManager(AssetsModule module) {
    // A null from the module throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOnDemandAssetsManager());
  }
}
