/*
 * Exposes the action query object to Dagger by passing the database from its provider into
 * DelightDatabaseModule.actionQueries. Requesting ActionQueries therefore resolves the database
 * binding first, and each get call repeats both steps because nothing is cached here.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.ActionQueries;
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
public final class DelightDatabaseModule_ActionQueriesFactory implements Factory<ActionQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_ActionQueriesFactory(DelightDatabaseModule module,
      Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionQueries get() {
    return actionQueries(module, dbProvider.get());
  }

  public static ActionQueries actionQueries(DelightDatabaseModule instance, NoomDatabase db) {
    // Rejects a null from the module with a NullPointerException, so the injected ActionQueries is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.actionQueries(db));
  }

  public static DelightDatabaseModule_ActionQueriesFactory create(DelightDatabaseModule module,
      Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_ActionQueriesFactory(module, dbProvider);
  }
}
