/*
 * Builds SettingsRepository objects from a provider of CalorificDelightDatabase so a dependency
 * graph can request them on demand. get() and the static provideInstance read the database
 * provider at call time and pass the result to the constructor, while newSettingsRepository takes
 * a database the caller has already resolved.
 */
package com.solveren.repository.setting;

import com.solveren.repository.sqldelight.CalorificDelightDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<CalorificDelightDatabase> calorificDatabaseProvider;

  public SettingsRepository_Factory(
      Provider<CalorificDelightDatabase> calorificDatabaseProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideInstance(calorificDatabaseProvider);
  }

  public static SettingsRepository_Factory create(
      Provider<CalorificDelightDatabase> calorificDatabaseProvider) {
    return new SettingsRepository_Factory(calorificDatabaseProvider);
  }

  public static SettingsRepository newSettingsRepository(
      CalorificDelightDatabase calorificDatabase) {
    return new SettingsRepository(calorificDatabase);
  }

  public static SettingsRepository provideInstance(
      Provider<CalorificDelightDatabase> calorificDatabaseProvider) {
    // Each call constructs a new repository; any sharing comes only from what the provider
    // returns.
    return new SettingsRepository(calorificDatabaseProvider.get());
  }
}
