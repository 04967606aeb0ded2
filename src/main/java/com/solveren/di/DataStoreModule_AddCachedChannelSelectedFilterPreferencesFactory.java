/*
 * Obtains a ClearableUserData from addCachedChannelSelectedFilterPreferences on the held
 * DataStoreModule, given a Preferences DataStore. get() fetches the DataStore from its provider
 * and delegates to the static method, which rejects a null result; create simply calls the
 * constructor. Each get() call repeats the module call, as nothing is stored here.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory implements Factory<ClearableUserData> {
  // Held because the provision is an instance method of DataStoreModule.
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addCachedChannelSelectedFilterPreferences(module, dataStoreProvider.get());
  }

  public static ClearableUserData addCachedChannelSelectedFilterPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.addCachedChannelSelectedFilterPreferences(dataStore));
  }

  public static DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddCachedChannelSelectedFilterPreferencesFactory(module, dataStoreProvider);
  }
}
