/*
 * Turns a preferences DataStore into a ClearableUserData through
 * DataStoreModule.addPremiumFeatureAccessPreferences. The factory holds the module and a store
 * provider. get() resolves the store first, then delegates to the static method, which calls the
 * module and enforces a non-null result.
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
public final class DataStoreModule_AddPremiumFeatureAccessPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  /**
   * Not read in the constructor: the store is requested only when get() runs, once per call.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddPremiumFeatureAccessPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addPremiumFeatureAccessPreferences(module, dataStoreProvider.get());
  }

  public static DataStoreModule_AddPremiumFeatureAccessPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddPremiumFeatureAccessPreferencesFactory(module, dataStoreProvider);
  }

  public static ClearableUserData addPremiumFeatureAccessPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // A null from the module ends in a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.addPremiumFeatureAccessPreferences(dataStore));
  }
}
