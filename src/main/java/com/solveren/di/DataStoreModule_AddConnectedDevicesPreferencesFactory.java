/*
 * Gives a ClearableUserData built by DataStoreModule.addConnectedDevicesPreferences from a
 * Preferences DataStore. get() resolves the DataStore provider and forwards the result, with the
 * held module, to the static addConnectedDevicesPreferences, which calls the module and throws on
 * a null result. The factory stores only the module and the provider, so each get() call runs the
 * module method again.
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
public final class DataStoreModule_AddConnectedDevicesPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddConnectedDevicesPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addConnectedDevicesPreferences(module, dataStoreProvider.get());
  }

  public static ClearableUserData addConnectedDevicesPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.addConnectedDevicesPreferences(dataStore));
  }

  public static DataStoreModule_AddConnectedDevicesPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    // Performs no argument checks, so a null module or provider fails only once get() is called.
    return new DataStoreModule_AddConnectedDevicesPreferencesFactory(module, dataStoreProvider);
  }
}
