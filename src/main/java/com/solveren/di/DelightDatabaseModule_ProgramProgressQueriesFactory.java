/*
 * Derives a ProgramProgressQueries from a MainDatabase by calling
 * DelightDatabaseModule.programProgressQueries. get resolves the MainDatabase provider every time
 * and passes its result to the static helper. The queries object therefore always works against
 * the database that provider currently hands out.
 */
package com.solveren.di;

import com.solveren.main.data.sql.MainDatabase;
import com.solveren.program.data.sql.ProgramProgressQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelightDatabaseModule_ProgramProgressQueriesFactory
    implements Factory<ProgramProgressQueries> {
  private final DelightDatabaseModule module;

  private final Provider<MainDatabase> dbProvider;

  public DelightDatabaseModule_ProgramProgressQueriesFactory(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgramProgressQueries get() {
    return programProgressQueries(module, dbProvider.get());
  }

  public static DelightDatabaseModule_ProgramProgressQueriesFactory create(
      DelightDatabaseModule module, Provider<MainDatabase> dbProvider) {
    return new DelightDatabaseModule_ProgramProgressQueriesFactory(module, dbProvider);
  }

  public static ProgramProgressQueries programProgressQueries(
      DelightDatabaseModule instance, MainDatabase db) {
    // Throws NullPointerException when the module returns null, so no injection site ever gets a
    // null ProgramProgressQueries.
    return Preconditions.checkNotNullFromProvides(instance.programProgressQueries(db));
  }
}
