/*
 * Supplies the eventing database object by passing an SQLDelight SqlDriver to the module's
 * database method. The driver comes from its provider on each get(), and the module is called
 * again every time.
 */
package com.solveren.eventing;

import com.solveren.eventing.data.sql.NoomDatabase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventingModule_NoomDatabaseFactory implements Factory<NoomDatabase> {
  private final EventingModule module;
  private final Provider<SqlDriver> driverProvider;

  public EventingModule_NoomDatabaseFactory(EventingModule module, Provider<SqlDriver> driverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
  }

  @Override
  public NoomDatabase get() {
    return noomDatabase(module, driverProvider.get());
  }

  public static EventingModule_NoomDatabaseFactory create(EventingModule module, Provider<SqlDriver> driverProvider) {
    return new EventingModule_NoomDatabaseFactory(module, driverProvider);
  }

  public static NoomDatabase noomDatabase(EventingModule instance, SqlDriver driver) {
    // A null database from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.noomDatabase(driver));
  }
}
