/*
 * Supplies DiabetesAlertSettingsRepositoryImpl objects built around a preferences DataStore. get()
 * asks the single provider for the store and hands it to newInstance, which calls the constructor,
 * while create just wraps the provider.
 */
package com.solveren.diabetesmanagement.alert.repository;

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
public final class DiabetesAlertSettingsRepositoryImpl_Factory implements Factory<DiabetesAlertSettingsRepositoryImpl> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  public DiabetesAlertSettingsRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DiabetesAlertSettingsRepositoryImpl get() {
    // Each call builds a new repository object. The DataStore is fetched again on every call, so
    // whether it is shared follows from how its provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static DiabetesAlertSettingsRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new DiabetesAlertSettingsRepositoryImpl_Factory(preferencesProvider);
  }

  public static DiabetesAlertSettingsRepositoryImpl newInstance(
      DataStore<Preferences> preferences) {
    return new DiabetesAlertSettingsRepositoryImpl(preferences);
  }
}
