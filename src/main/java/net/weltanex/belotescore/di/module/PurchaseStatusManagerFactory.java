/*
 * Adapts BillingModule's purchase-status method to a javax.inject Provider that also depends on a
 * SharedPreferences provider. Each get() first pulls preferences from that provider, then has the
 * module construct a new purchase manager over them, and throws if the module returns null.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

import net.weltanex.monetization.business.manager.PurchaseStatusManager;

public final class PurchaseStatusManagerFactory implements javax.inject.Provider<PurchaseStatusManager> {
  private final BillingModule module;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PurchaseStatusManagerFactory(BillingModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PurchaseStatusManager get() {
    // Preferences are resolved on each get() rather than in the constructor, so creating this
    // factory calls nothing on the preferences provider.
    return providePurchaseStatusManager(module, preferencesProvider.get());
  }

  public static PurchaseStatusManagerFactory create(BillingModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PurchaseStatusManagerFactory(module, preferencesProvider);
  }

  public static PurchaseStatusManager providePurchaseStatusManager(BillingModule module,
      SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePurchaseStatusManager(sharedPreferences));
  }
}
