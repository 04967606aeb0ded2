/*
 * Supplies SharedPreferenceTooltipRepo objects, each built around the androidx
 * DataStore<Preferences> that the preferences provider returns on every get() call. Despite the
 * class name, the repo receives a DataStore, not a SharedPreferences object.
 */
package com.solveren.foodlogging.review.repo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferenceTooltipRepo_Factory implements Factory<SharedPreferenceTooltipRepo> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  public SharedPreferenceTooltipRepo_Factory(
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // Each call builds a new repo around whatever DataStore the provider returns. The provider, not
  // this factory, decides whether repos share one store.
  @Override
  public SharedPreferenceTooltipRepo get() {
    return newInstance(preferencesProvider.get());
  }

  // Makes a new factory per call; the DataStore provider is stored, not resolved, until get()
  // runs.
  public static SharedPreferenceTooltipRepo_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new SharedPreferenceTooltipRepo_Factory(preferencesProvider);
  }

  public static SharedPreferenceTooltipRepo newInstance(DataStore<Preferences> preferences) {
    return new SharedPreferenceTooltipRepo(preferences);
  }
}
