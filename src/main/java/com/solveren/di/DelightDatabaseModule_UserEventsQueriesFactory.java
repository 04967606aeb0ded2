/*
 * Exposes a UserEventSqlQueries built from a MainDatabase through
 * DelightDatabaseModule.userEventsQueries. The database is resolved lazily in get and passed to
 * the static helper. The returned queries object uses whatever MainDatabase the provider yields
 * for that call.
 */
package com.solveren.di;

import com.solveren.main.data.sql.MainDatabase;
import com.solveren.main.data.sql.UserEventSqlQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_UserEventsQueriesFactory
    implements Factory<UserEventSqlQueries> {
  private final DelightDatabaseModule module;

  private final Provider<MainDatabase> dbProvider;

  public DelightDatabaseModule_UserEventsQueriesFactory(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserEventSqlQueries get() {
    return userEventsQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_UserEventsQueriesFactory create(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    return new DelightDatabaseModule_UserEventsQueriesFactory(module, dbProvider);
  }

  public static UserEventSqlQueries userEventsQueries(
      DelightDatabaseModule instance, MainDatabase db) {
    // A null return from the module method ends in a NullPointerException rather than an injected
    // null UserEventSqlQueries.
    return Preconditions.checkNotNullFromProvides(instance.userEventsQueries(db));
  }
}
