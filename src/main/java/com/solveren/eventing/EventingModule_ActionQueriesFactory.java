/*
 * Supplies EventsQueries by taking a database from the injected provider and passing it to the
 * module's actionQueries method. Each get() asks the provider again and calls the module again.
 * Callers that already hold a database can use the static helper and skip the factory object.
 */
package com.solveren.eventing;

import com.solveren.eventing.data.sql.EventsQueries;
import com.solveren.eventing.data.sql.NoomDatabase;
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
public final class EventingModule_ActionQueriesFactory implements Factory<EventsQueries> {
  private final EventingModule module;
  private final Provider<NoomDatabase> dbProvider;

  public EventingModule_ActionQueriesFactory(EventingModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventsQueries get() {
    return actionQueries(module, dbProvider.get());
  }

  public static EventingModule_ActionQueriesFactory create(EventingModule module, Provider<NoomDatabase> dbProvider) {
    return new EventingModule_ActionQueriesFactory(module, dbProvider);
  }

  public static EventsQueries actionQueries(EventingModule instance, NoomDatabase db) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.actionQueries(db));
  }
}
