package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

import net.weltanex.monetization.business.manager.PurchaseStatusManager;

/**
 * Preferences arrive through a provider that is queried only when get() runs, not at construction.
 */
public final class BillingRepositoryFactory implements f.a.a<PurchaseStatusManager> {
  private final BillingModule module;

  private final f.a.a<SharedPreferences> preferencesProvider;

  public BillingRepositoryFactory(BillingModule module,
      f.a.a<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PurchaseStatusManager get() {
    // Each get() rebuilds the PurchaseManager with its product ids and filter; nothing is cached
    // here.
    return provideBillingRepository(module, preferencesProvider.get());
  }

  public static BillingRepositoryFactory create(BillingModule module,
      f.a.a<SharedPreferences> preferencesProvider) {
    return new BillingRepositoryFactory(module, preferencesProvider);
  }

  public static PurchaseStatusManager provideBillingRepository(BillingModule module,
      SharedPreferences sharedPreferences) {
    return d.a.b_2.d(module.provideBillingRepository(sharedPreferences));
  }
}
