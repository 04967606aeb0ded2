/*
 * Dagger factory for ForceFoodDbDataRepoImpl. get() asks the injected provider for the Preferences
 * DataStore and hands it to newInstance, which calls the repo constructor. The factory holds no
 * cached instance, so each get() builds a new repo from whatever store the provider returns.
 */
package com.solveren.wlc.databases.forcefooddb;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ForceFoodDbDataRepoImpl_Factory implements Factory<ForceFoodDbDataRepoImpl> {
  private final Provider<DataStore<Preferences>> forceFoodDbPrefsProvider;

  public ForceFoodDbDataRepoImpl_Factory(
      Provider<DataStore<Preferences>> forceFoodDbPrefsProvider) {
    this.forceFoodDbPrefsProvider = forceFoodDbPrefsProvider;
  }

  @Override
  public ForceFoodDbDataRepoImpl get() {
    return newInstance(forceFoodDbPrefsProvider.get());
  }

  public static ForceFoodDbDataRepoImpl_Factory create(
      Provider<DataStore<Preferences>> forceFoodDbPrefsProvider) {
    return new ForceFoodDbDataRepoImpl_Factory(forceFoodDbPrefsProvider);
  }

  // Static so a generated component can build the repo from an already resolved DataStore without
  // creating a factory instance.
  public static ForceFoodDbDataRepoImpl newInstance(DataStore<Preferences> forceFoodDbPrefs) {
    return new ForceFoodDbDataRepoImpl(forceFoodDbPrefs);
  }
}
