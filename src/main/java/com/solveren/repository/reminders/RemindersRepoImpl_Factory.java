/*
 * Builds RemindersRepoImpl for Dagger by holding five providers and resolving them only when an
 * instance is asked for. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor, so every get() returns a new repository. create is a static
 * shortcut to the constructor, and newInstance lets code that already holds the five values skip
 * the providers.
 */
package com.solveren.repository.reminders;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersRepoImpl_Factory implements Factory<RemindersRepoImpl> {
  /**
   * Providers are stored instead of their values, so no dependency is fetched while the factory is
   * wired, only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public RemindersRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public RemindersRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order; if
    // one throws, the later ones are never asked and no repository is built.
    return newInstance(contextProvider.get(), alarmManagerProvider.get(), clockProvider.get(), preferencesProvider.get(), mixpanelClientProvider.get());
  }

  public static RemindersRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new RemindersRepoImpl_Factory(contextProvider, alarmManagerProvider, clockProvider, preferencesProvider, mixpanelClientProvider);
  }

  public static RemindersRepoImpl newInstance(Context context, AlarmManager alarmManager,
      Clock clock, SharedPreferences preferences, MixpanelClient mixpanelClient) {
    return new RemindersRepoImpl(context, alarmManager, clock, preferences, mixpanelClient);
  }
}
