/*
 * Produces UnitTypeRepoImpl instances backed by a settings table and shared preferences, each
 * supplied through a provider. get fetches both values on every call and builds a new repository
 * through newInstance.
 */
package com.solveren.repository.trackers;

import android.content.SharedPreferences;

import com.solveren.datasync.settings.SettingsTableImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitTypeRepoImpl_Factory implements Factory<UnitTypeRepoImpl> {
  /**
   * This is the same settings table type that StepSourceStateRepoImpl_Factory takes. Whether the
   * two repositories see one instance depends on the providers passed in.
   */
  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public UnitTypeRepoImpl_Factory(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UnitTypeRepoImpl get() {
    // Settings table first, then preferences, following the constructor's order.
    return newInstance(settingsTableProvider.get(), preferencesProvider.get());
  }

  public static UnitTypeRepoImpl_Factory create(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new UnitTypeRepoImpl_Factory(settingsTableProvider, preferencesProvider);
  }

  public static UnitTypeRepoImpl newInstance(SettingsTableImpl settingsTable,
      SharedPreferences preferences) {
    return new UnitTypeRepoImpl(settingsTable, preferences);
  }
}
