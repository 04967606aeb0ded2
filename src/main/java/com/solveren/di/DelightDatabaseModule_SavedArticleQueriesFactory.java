/*
 * Turns a NoomDatabase into a SavedArticleQueries by delegating to
 * DelightDatabaseModule.savedArticleQueries. The factory keeps only the module and the database
 * provider. It resolves the provider on each get call, so every request goes back to the module
 * instead of reusing an earlier result.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.SavedArticleQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_SavedArticleQueriesFactory
    implements Factory<SavedArticleQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_SavedArticleQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedArticleQueries get() {
    return savedArticleQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_SavedArticleQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_SavedArticleQueriesFactory(module, dbProvider);
  }

  public static SavedArticleQueries savedArticleQueries(
      DelightDatabaseModule instance, NoomDatabase db) {
    // A null SavedArticleQueries from the module is converted into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.savedArticleQueries(db));
  }
}
