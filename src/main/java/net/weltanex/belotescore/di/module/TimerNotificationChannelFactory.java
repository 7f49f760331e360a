/*
 * Adapts TimerNotificationModule's channel method to a javax.inject Provider that also holds a
 * SharedPreferences provider. On each get() it resolves preferences first, then asks the module
 * for a channel built on them, and rejects a null result.
 */
package net.weltanex.belotescore.di.module;

import android.content.SharedPreferences;

import net.weltanex.belotescore.common.manager.TimerNotificationChannel;

public final class TimerNotificationChannelFactory implements javax.inject.Provider<TimerNotificationChannel> {
  private final TimerNotificationModule module;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public TimerNotificationChannelFactory(TimerNotificationModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimerNotificationChannel get() {
    // Preferences are looked up per call, so constructing this factory calls nothing on the
    // preferences provider.
    return provideTimerNotificationChannel(module, preferencesProvider.get());
  }

  public static TimerNotificationChannelFactory create(TimerNotificationModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new TimerNotificationChannelFactory(module, preferencesProvider);
  }

  public static TimerNotificationChannel provideTimerNotificationChannel(TimerNotificationModule module,
      SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTimerNotificationChannel(sharedPreferences));
  }
}
