/*
 * Produces a ClearableUserData through DataStoreModule.addCachedDraftMessagesPreferences, given a
 * Preferences DataStore. The constructor and create both just store the module and the DataStore
 * provider. get() resolves the DataStore each time and passes it, with the module, to the static
 * method, which calls the module and refuses null. No instance is kept, so repeated get() calls
 * run the module method again.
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
public final class DataStoreModule_AddCachedDraftMessagesPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddCachedDraftMessagesPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    // The DataStore provider is queried on every call, before the module method runs.
    return addCachedDraftMessagesPreferences(module, dataStoreProvider.get());
  }

  public static ClearableUserData addCachedDraftMessagesPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addCachedDraftMessagesPreferences(dataStore));
  }

  public static DataStoreModule_AddCachedDraftMessagesPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddCachedDraftMessagesPreferencesFactory(module, dataStoreProvider);
  }
}
