/*
 * Creates a ClearableUserData by feeding a preferences DataStore to
 * DataStoreModule.addVoiceLoggingPreferences. Callers build the factory once, through the
 * constructor or create, and call get() whenever a value is needed. Each call re-reads the
 * provider and re-runs the module method.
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
public final class DataStoreModule_AddVoiceLoggingPreferencesFactory implements Factory<ClearableUserData> {
  /**
   * Receiver for the module call; a null here fails with NullPointerException when get() runs, not
   * at construction.
   */
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddVoiceLoggingPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addVoiceLoggingPreferences(module, dataStoreProvider.get());
  }

  public static DataStoreModule_AddVoiceLoggingPreferencesFactory create(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddVoiceLoggingPreferencesFactory(module, dataStoreProvider);
  }

  /**
   * Returns only non-null values: a null from the module is turned into a NullPointerException.
   */
  public static ClearableUserData addVoiceLoggingPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addVoiceLoggingPreferences(dataStore));
  }
}
