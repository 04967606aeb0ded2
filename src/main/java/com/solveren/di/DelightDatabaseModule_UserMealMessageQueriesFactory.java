/*
 * Provides a UserMealMessageQueries by handing a NoomDatabase to
 * DelightDatabaseModule.userMealMessageQueries. The database provider is read only when get runs,
 * so the factory can be built before the database exists. Each call asks the module again instead
 * of reusing a previous queries object.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_UserMealMessageQueriesFactory
    implements Factory<UserMealMessageQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_UserMealMessageQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserMealMessageQueries get() {
    return userMealMessageQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_UserMealMessageQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_UserMealMessageQueriesFactory(module, dbProvider);
  }

  public static UserMealMessageQueries userMealMessageQueries(
      DelightDatabaseModule instance, NoomDatabase db) {
    // The null check throws NullPointerException when the module returns null, before any consumer
    // receives the value.
    return Preconditions.checkNotNullFromProvides(instance.userMealMessageQueries(db));
  }
}
