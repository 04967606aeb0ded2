/*
 * Builds UnitTypeRepoImpl instances from a settings table and Android SharedPreferences. get
 * resolves the settings table provider before the preferences provider and passes both to
 * newInstance, which invokes the repository constructor. No result is cached, so each get yields a
 * new repository. create and newInstance expose the same construction to callers holding either
 * providers or ready values.
 */
package com.lorbebex.noom.preferences.units;

import android.content.SharedPreferences;

import com.solveren.datasync.settings.SettingsTableImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnitTypeRepoImpl_Factory implements Factory<UnitTypeRepoImpl> {
  private final Provider<SettingsTableImpl> settingsTableProvider;

  /**
   * Which SharedPreferences instance the repository receives is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  @Override
  public UnitTypeRepoImpl get() {
    return newInstance(settingsTableProvider.get(), preferencesProvider.get());
  }

  public UnitTypeRepoImpl_Factory(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.preferencesProvider = preferencesProvider;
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
