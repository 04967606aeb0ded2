/*
 * Creates DebugRecentlyUsedSettingRepo from a preferences DataStore and a Moshi instance. get
 * resolves both providers on each call and delegates to newInstance, so each call yields a new
 * repo, though the DataStore and Moshi objects it receives may be shared if their bindings are.
 */
package com.solveren.wlc.ui.debug.recentlyused;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.squareup.moshi.Moshi;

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
public final class DebugRecentlyUsedSettingRepo_Factory implements Factory<DebugRecentlyUsedSettingRepo> {
  // Typed as DataStore<Preferences>, so the repo is handed a key-value preferences store.
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public DebugRecentlyUsedSettingRepo_Factory(
      Provider<DataStore<Preferences>> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DebugRecentlyUsedSettingRepo get() {
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static DebugRecentlyUsedSettingRepo_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new DebugRecentlyUsedSettingRepo_Factory(preferencesProvider, moshiProvider);
  }

  // Direct construction path that skips the providers.
  public static DebugRecentlyUsedSettingRepo newInstance(DataStore<Preferences> preferences,
      Moshi moshi) {
    return new DebugRecentlyUsedSettingRepo(preferences, moshi);
  }
}
