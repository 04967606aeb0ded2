/*
 * Provides SettingsLockDownRepository to Dagger around the SettingsTable taken from the stored
 * provider. get() delegates to provideInstance, which resolves the provider and constructs a new
 * repository each time. create wraps a provider, and newSettingsLockDownRepository builds a
 * repository directly from a given table.
 */
package com.solveren.repository.lockdown;

import com.lorbebex.calorific.SettingsTable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLockDownRepository_Factory implements Factory<SettingsLockDownRepository> {
  private final Provider<SettingsTable> settingsProvider;

  public SettingsLockDownRepository_Factory(Provider<SettingsTable> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsLockDownRepository get() {
    return provideInstance(settingsProvider);
  }

  public static SettingsLockDownRepository_Factory create(
      Provider<SettingsTable> settingsProvider) {
    return new SettingsLockDownRepository_Factory(settingsProvider);
  }

  public static SettingsLockDownRepository newSettingsLockDownRepository(
      SettingsTable settingsTable) {
    return new SettingsLockDownRepository(settingsTable);
  }

  public static SettingsLockDownRepository provideInstance(
      Provider<SettingsTable> settingsProvider) {
    // The settings table is fetched at call time, so each repository gets whatever instance the
    // provider returns then.
    return new SettingsLockDownRepository(settingsProvider.get());
  }
}
