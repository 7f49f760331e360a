/*
 * Adapts ContextModule's preferences method to a javax.inject Provider, the type
 * PurchaseStatusManagerFactory and TimerNotificationChannelFactory accept as their preferences
 * source; a null from the module throws.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements javax.inject.Provider<SharedPreferences> {
  private final ContextModule component;

  public SharedPreferencesFactory(ContextModule component) {
    this.component = component;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(component);
  }

  public static SharedPreferencesFactory create(ContextModule component) {
    return new SharedPreferencesFactory(component);
  }

  public static SharedPreferences provideSharedPreferences(ContextModule component) {
    // Each call goes back to the module; nothing is cached in this class.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSharedPreferences());
  }
}
