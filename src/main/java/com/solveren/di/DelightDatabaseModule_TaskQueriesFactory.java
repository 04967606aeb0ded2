/*
 * Obtains a TaskQueries from a NoomDatabase by calling DelightDatabaseModule.taskQueries. Every
 * get call fetches the database from its provider and forwards it to the static taskQueries
 * method, which direct callers can also use. No result is cached in this class.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.TaskQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_TaskQueriesFactory implements Factory<TaskQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_TaskQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskQueries get() {
    return taskQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_TaskQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_TaskQueriesFactory(module, dbProvider);
  }

  public static TaskQueries taskQueries(DelightDatabaseModule instance, NoomDatabase db) {
    // Throws NullPointerException if the module gives back null, keeping null out of every
    // TaskQueries injection site.
    return Preconditions.checkNotNullFromProvides(instance.taskQueries(db));
  }
}
