/*
 * Creates a UserGoalQueries from a MainDatabase by delegating to
 * DelightDatabaseModule.userGoalQueries. get resolves the database provider on each call and
 * routes the result through the static userGoalQueries method. That method also works for callers
 * that hold the module and database themselves.
 */
package com.solveren.di;

import com.solveren.main.data.sql.MainDatabase;
import com.solveren.main.data.sql.UserGoalQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_UserGoalQueriesFactory
    implements Factory<UserGoalQueries> {
  private final DelightDatabaseModule module;

  private final Provider<MainDatabase> dbProvider;

  public DelightDatabaseModule_UserGoalQueriesFactory(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserGoalQueries get() {
    return userGoalQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_UserGoalQueriesFactory create(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    return new DelightDatabaseModule_UserGoalQueriesFactory(module, dbProvider);
  }

  public static UserGoalQueries userGoalQueries(DelightDatabaseModule instance, MainDatabase db) {
    // Null from the module method causes a NullPointerException here, so injected UserGoalQueries
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.userGoalQueries(db));
  }
}
