/*
 * Delivers a ClearableUserData built by DataStoreModule.addToolbeltFavoritesPreferences from a
 * preferences DataStore. Construction only stores the module and the provider. The work happens in
 * get(), which pulls the store, hands both values to the static helper and returns the checked
 * result.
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
public final class DataStoreModule_AddToolbeltFavoritesPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddToolbeltFavoritesPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addToolbeltFavoritesPreferences(module, dataStoreProvider.get());
  }

  /**
   * Same effect as calling the constructor; both arguments are stored unchanged.
   */
  public static DataStoreModule_AddToolbeltFavoritesPreferencesFactory create(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddToolbeltFavoritesPreferencesFactory(module, dataStoreProvider);
  }

  public static ClearableUserData addToolbeltFavoritesPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // If addToolbeltFavoritesPreferences returns null, this line throws NullPointerException, so a
    // non-null value is the only possible return.
    return Preconditions.checkNotNullFromProvides(instance.addToolbeltFavoritesPreferences(dataStore));
  }
}
