/*
 * Builds BodyScanPreferencesRepoImpl objects from a Preferences DataStore and a Clock. Each get()
 * reads both providers and calls the constructor through newInstance, giving a new repo per call.
 * The factory keeps no instance, so two repos built this way share a store only if the DataStore
 * provider returns the same one.
 */
package com.solveren.bodyscan.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.system.Clock;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanPreferencesRepoImpl_Factory implements Factory<BodyScanPreferencesRepoImpl> {
  // Supplies the Jetpack DataStore of Preferences given to each repo.
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<Clock> clockProvider;

  public BodyScanPreferencesRepoImpl_Factory(Provider<DataStore<Preferences>> preferencesProvider,
      Provider<Clock> clockProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BodyScanPreferencesRepoImpl get() {
    return newInstance(preferencesProvider.get(), clockProvider.get());
  }

  // Only wraps the providers; neither is read until get() runs.
  public static BodyScanPreferencesRepoImpl_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider, Provider<Clock> clockProvider) {
    return new BodyScanPreferencesRepoImpl_Factory(preferencesProvider, clockProvider);
  }

  public static BodyScanPreferencesRepoImpl newInstance(DataStore<Preferences> preferences,
      Clock clock) {
    return new BodyScanPreferencesRepoImpl(preferences, clock);
  }
}
