/*
 * Builds WeighInReminderService objects for dependency injection. The constructor stores six
 * providers without resolving them. get() pulls one value from each provider and hands them to
 * newInstance, which calls the service constructor. create() builds the factory from the same six
 * providers.
 */
package com.solveren.weighinreminders;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.reminders.RemindersRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WeighInReminderService_Factory implements Factory<WeighInReminderService> {
  // Providers are held unresolved, so building the factory fetches nothing; each one is asked for
  // a value only inside get().
  private final Provider<CalorificSettings> calorificSettingsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<RemindersRepo> remindersRepoProvider;

  // Providers are stored as given with no null check, so a null provider fails only when get()
  // first calls it.
  public WeighInReminderService_Factory(Provider<CalorificSettings> calorificSettingsProvider, Provider<Clock> clockProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> ioScopeProvider, Provider<DataStore<Preferences>> preferencesProvider, Provider<RemindersRepo> remindersRepoProvider) {
    this.calorificSettingsProvider = calorificSettingsProvider;
    this.clockProvider = clockProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.remindersRepoProvider = remindersRepoProvider;
  }

  @Override
  public WeighInReminderService get() {
    // Each call asks every provider again, left to right in parameter order, and constructs a new
    // service. Whether two services share a dependency therefore depends only on what the
    // providers return.
    return newInstance(calorificSettingsProvider.get(), clockProvider.get(), dayTaskReaderProvider.get(), ioScopeProvider.get(), preferencesProvider.get(), remindersRepoProvider.get());
  }

  // Static equivalent of the constructor; the argument order is the same six providers.
  public static WeighInReminderService_Factory create(Provider<CalorificSettings> calorificSettingsProvider, Provider<Clock> clockProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> ioScopeProvider, Provider<DataStore<Preferences>> preferencesProvider, Provider<RemindersRepo> remindersRepoProvider) {
    return new WeighInReminderService_Factory(calorificSettingsProvider, clockProvider, dayTaskReaderProvider, ioScopeProvider, preferencesProvider, remindersRepoProvider);
  }

  // Takes already resolved values, so the service can be built without providers. The argument
  // order must match the service constructor's.
  public static WeighInReminderService newInstance(CalorificSettings calorificSettings, Clock clock, DayTaskReader dayTaskReader, CoroutineScope ioScope, DataStore<Preferences> preferences, RemindersRepo remindersRepo) {
    return new WeighInReminderService(calorificSettings, clock, dayTaskReader, ioScope, preferences, remindersRepo);
  }
}
