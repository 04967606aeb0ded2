/*
 * Builds the CalorificDelightDatabase from a SqlDriver through
 * DelightDatabaseModule.provideCalorificDatabase. get runs provideInstance, which resolves the
 * driver and hands it to proxyProvideCalorificDatabase, where the module call and the null check
 * take place.
 */
package com.solveren.di;

import com.solveren.repository.sqldelight.CalorificDelightDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelightDatabaseModule_ProvideCalorificDatabaseFactory implements Factory<CalorificDelightDatabase> {
  private final DelightDatabaseModule module;

  /**
   * Held as a provider and resolved only inside provideInstance, so constructing the factory does
   * not request a driver.
   */
  private final Provider<SqlDriver> driverProvider;

  public DelightDatabaseModule_ProvideCalorificDatabaseFactory(DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
  }

  @Override
  public CalorificDelightDatabase get() {
    // Every call asks for a driver and runs the module again; any reuse depends on how this
    // factory is wrapped.
    return provideInstance(module, driverProvider);
  }

  public static DelightDatabaseModule_ProvideCalorificDatabaseFactory create(
      DelightDatabaseModule module, Provider<SqlDriver> driverProvider) {
    return new DelightDatabaseModule_ProvideCalorificDatabaseFactory(module, driverProvider);
  }

  public static CalorificDelightDatabase provideInstance(DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider) {
    return proxyProvideCalorificDatabase(module, driverProvider.get());
  }

  public static CalorificDelightDatabase proxyProvideCalorificDatabase(
      DelightDatabaseModule instance, SqlDriver driver) {
    // A null database from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCalorificDatabase(driver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
