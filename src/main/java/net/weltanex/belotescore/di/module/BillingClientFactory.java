/*
 * Adapts BillingModule's billing-client method to a javax.inject Provider; get() and the static
 * helper both call the module, which constructs a new client each time.
 */
package net.weltanex.belotescore.di.module;

import net.weltanex.monetization.business.manager.BillingLifecycle;

public final class BillingClientFactory implements javax.inject.Provider<BillingLifecycle> {
  private final BillingModule module;

  public BillingClientFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BillingLifecycle get() {
    return provideBillingClient(module);
  }

  public static BillingClientFactory create(BillingModule module) {
    return new BillingClientFactory(module);
  }

  public static BillingLifecycle provideBillingClient(BillingModule module) {
    // A null from the module throws here instead of reaching the places it is injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBillingClient());
  }
}
