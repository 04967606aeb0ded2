/*
 * Provides ScheduledMedicationRefillQueries by passing a NoomDatabase to
 * DelightDatabaseModule.scheduledMedicationRefillQueries. Like the other query factories on
 * NoomDatabase, it resolves the database provider inside get, not at construction. Building the
 * factory therefore never opens or creates the database on its own.
 */
package com.solveren.di;

import com.solveren.noomdb.data.sql.NoomDatabase;
import com.solveren.noomdb.data.sql.ScheduledMedicationRefillQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_ScheduledMedicationRefillQueriesFactory
    implements Factory<ScheduledMedicationRefillQueries> {
  private final DelightDatabaseModule module;

  private final Provider<NoomDatabase> dbProvider;

  public DelightDatabaseModule_ScheduledMedicationRefillQueriesFactory(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ScheduledMedicationRefillQueries get() {
    return scheduledMedicationRefillQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_ScheduledMedicationRefillQueriesFactory create(
      DelightDatabaseModule module, Provider<NoomDatabase> dbProvider) {
    return new DelightDatabaseModule_ScheduledMedicationRefillQueriesFactory(module, dbProvider);
  }

  public static ScheduledMedicationRefillQueries scheduledMedicationRefillQueries(
      DelightDatabaseModule instance, NoomDatabase db) {
    // The module result is checked for null, and a NullPointerException is thrown instead of
    // returning null to callers.
    return Preconditions.checkNotNullFromProvides(instance.scheduledMedicationRefillQueries(db));
  }
}
