/*
 * Builds a UserMessageQueries over a NoomDatabase by calling
 * DelightDatabaseModule.userMessageQueries. Each get pulls the database from its provider and
 * passes it through the static userMessageQueries method. No queries object is held between calls.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.UserMessageQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_UserMessageQueriesFactory
    implements Factory<UserMessageQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_UserMessageQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserMessageQueries get() {
    return userMessageQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_UserMessageQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_UserMessageQueriesFactory(module, dbProvider);
  }

  public static UserMessageQueries userMessageQueries(
      DelightDatabaseModule instance, NoomDatabase db) {
    // Throws NullPointerException on a null module result, so injection sites never see a null
    // UserMessageQueries.
    return Preconditions.checkNotNullFromProvides(instance.userMessageQueries(db));
  }
}
