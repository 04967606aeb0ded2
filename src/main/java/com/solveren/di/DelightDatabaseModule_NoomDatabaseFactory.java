/*
 * Creates a NoomDatabase on top of a SqlDriver through DelightDatabaseModule.noomDatabase. Each
 * get pulls a driver from the provider and builds the database through the static noomDatabase
 * method. The factory itself holds no database, so reuse across calls depends only on how this
 * binding and the driver binding are scoped.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_NoomDatabaseFactory implements Factory<NoomDatabase> {
  private final DelightDatabaseModule module;

  private final Provider<SqlDriver> driverProvider;

  public DelightDatabaseModule_NoomDatabaseFactory(
      DelightDatabaseModule module, Provider<SqlDriver> driverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
  }

  @Override
  public NoomDatabase get() {
    return noomDatabase(module, driverProvider.get());
  }

  public static DelightDatabaseModule_NoomDatabaseFactory create(
      DelightDatabaseModule module, Provider<SqlDriver> driverProvider) {
    return new DelightDatabaseModule_NoomDatabaseFactory(module, driverProvider);
  }

  public static NoomDatabase noomDatabase(DelightDatabaseModule instance, SqlDriver driver) {
    // A null database from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.noomDatabase(driver));
  }
}
