/*
 * Provides a ClearableUserData made from a preferences DataStore by
 * DataStoreModule.addSuccessKitPreferences. get() is the only path that reads the provider; it
 * passes the store and the stored module to the static helper, whose result is checked for null
 * before it is returned.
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
public final class DataStoreModule_AddSuccessKitPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddSuccessKitPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call asks the provider again and invokes the module again, because this class keeps no
   * cached result.
   */
  @Override
  public ClearableUserData get() {
    return addSuccessKitPreferences(module, dataStoreProvider.get());
  }

  public static DataStoreModule_AddSuccessKitPreferencesFactory create(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddSuccessKitPreferencesFactory(module, dataStoreProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module yields null.
   */
  public static ClearableUserData addSuccessKitPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addSuccessKitPreferences(dataStore));
  }
}
