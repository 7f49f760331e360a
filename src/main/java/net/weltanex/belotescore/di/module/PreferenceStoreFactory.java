package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

import net.weltanex.belotescore.common.manager.TimerNotificationChannel;

/**
 * SharedPreferences come through a provider, resolved inside get() rather than at construction.
 */
public final class PreferenceStoreFactory implements javax.inject.Provider<TimerNotificationChannel> {
  private final PreferenceStoreModule module;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(PreferenceStoreModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimerNotificationChannel get() {
    // Each get() pulls the preferences again and builds a new TimerNotificationChannel; callers
    // wanting one instance must cache it.
    return providePreferenceStore(module, preferencesProvider.get());
  }

  public static PreferenceStoreFactory create(PreferenceStoreModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static TimerNotificationChannel providePreferenceStore(PreferenceStoreModule module,
      SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferenceStore(sharedPreferences));
  }
}
