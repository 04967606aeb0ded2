/*
 * Obtains a ClearableUserData from DataStoreModule.addWeeklyInsightsPreferences, given a
 * preferences DataStore from an injected provider. get() resolves the provider, then calls the
 * static helper, which runs the module method and verifies that the result is not null.
 */
package com.solveren.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.system.ClearableUserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_AddWeeklyInsightsPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddWeeklyInsightsPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    // The store is fetched before the module call, so if the provider throws, the module is never
    // reached.
    return addWeeklyInsightsPreferences(module, dataStoreProvider.get());
  }

  public static DataStoreModule_AddWeeklyInsightsPreferencesFactory create(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddWeeklyInsightsPreferencesFactory(module, dataStoreProvider);
  }

  /**
   * Can be used without a factory instance when the DataStore is already at hand.
   */
  public static ClearableUserData addWeeklyInsightsPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addWeeklyInsightsPreferences(dataStore));
  }
}
