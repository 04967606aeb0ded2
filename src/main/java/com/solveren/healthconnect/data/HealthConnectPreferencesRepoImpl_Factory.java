/*
 * Creates HealthConnectPreferencesRepoImpl objects for dependency injection from a Preferences
 * DataStore. Each get() makes a new repo; create() wraps the provider, and newInstance() takes a
 * DataStore directly.
 */
package com.solveren.healthconnect.data;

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
public final class HealthConnectPreferencesRepoImpl_Factory implements Factory<HealthConnectPreferencesRepoImpl> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  public HealthConnectPreferencesRepoImpl_Factory(Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HealthConnectPreferencesRepoImpl get() {
    // The DataStore is read from the provider on every call, so whether repos share one store is
    // decided by that provider's binding.
    return newInstance(preferencesProvider.get());
  }

  public static HealthConnectPreferencesRepoImpl_Factory create(Provider<DataStore<Preferences>> preferencesProvider) {
    return new HealthConnectPreferencesRepoImpl_Factory(preferencesProvider);
  }

  public static HealthConnectPreferencesRepoImpl newInstance(DataStore<Preferences> preferences) {
    return new HealthConnectPreferencesRepoImpl(preferences);
  }
}
