/*
 * Builds a ClearableUserData by passing a preferences DataStore to the module's
 * addExperimentPreferences. Create an instance with the constructor or create, then call get(),
 * which fetches the store from the provider on every call; nothing is cached here.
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
public final class DataStoreModule_AddExperimentPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  private final Provider<DataStore<Preferences>> prefsProvider;

  public DataStoreModule_AddExperimentPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ClearableUserData get() {
    return addExperimentPreferences(module, prefsProvider.get());
  }

  public static DataStoreModule_AddExperimentPreferencesFactory create(DataStoreModule module,
      Provider<DataStore<Preferences>> prefsProvider) {
    return new DataStoreModule_AddExperimentPreferencesFactory(module, prefsProvider);
  }

  /**
   * Static so that code already holding the DataStore can invoke the module without a factory
   * instance.
   */
  public static ClearableUserData addExperimentPreferences(DataStoreModule instance,
      DataStore<Preferences> prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.addExperimentPreferences(prefs));
  }
}
