/*
 * Exposes the data-sync operation query object to Dagger by feeding the database from its provider
 * into DelightDatabaseModule.dataSyncOperationQueries. The graph builds the factory with create,
 * and every get call re-resolves the database and calls the module again, because no result is
 * cached.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.DataSyncOperationQueries;
import com.solveren.noomdb.data.sql.NoomDatabase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DelightDatabaseModule_DataSyncOperationQueriesFactory implements Factory<DataSyncOperationQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  // Only stores references. The database is fetched lazily in get, so constructing the factory has
  // no effect on the database.
  public DelightDatabaseModule_DataSyncOperationQueriesFactory(DelightDatabaseModule module,
      Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DataSyncOperationQueries get() {
    return dataSyncOperationQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_DataSyncOperationQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_DataSyncOperationQueriesFactory(module, dbProvider);
  }

  public static DataSyncOperationQueries dataSyncOperationQueries(DelightDatabaseModule instance,
      NoomDatabase db) {
    // A null from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.dataSyncOperationQueries(db));
  }
}
