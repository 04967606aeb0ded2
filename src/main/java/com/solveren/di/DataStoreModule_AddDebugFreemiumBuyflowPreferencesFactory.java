/*
 * Returns a ClearableUserData from DataStoreModule.addDebugFreemiumBuyflowPreferences, fed with a
 * Preferences DataStore. get() obtains the DataStore from its provider and passes it, with the
 * stored module, to the static method, whose null check turns a null result into a
 * NullPointerException. No state besides the module and the provider is held, so the module method
 * runs on each get().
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
public final class DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory implements Factory<ClearableUserData> {
  // Needed because addDebugFreemiumBuyflowPreferences is called on a module instance rather than
  // statically.
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addDebugFreemiumBuyflowPreferences(module, dataStoreProvider.get());
  }

  public static ClearableUserData addDebugFreemiumBuyflowPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addDebugFreemiumBuyflowPreferences(dataStore));
  }

  public static DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddDebugFreemiumBuyflowPreferencesFactory(module, dataStoreProvider);
  }
}
