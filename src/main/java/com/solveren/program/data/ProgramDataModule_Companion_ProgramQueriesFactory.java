/*
 * Obtains ProgramQueries from a MainDatabase through ProgramDataModule.Companion.programQueries.
 * Query access is therefore tied to whichever database the database provider yields at the moment
 * get runs.
 */
package com.solveren.program.data;

import com.solveren.program.data.sql.MainDatabase;
import com.solveren.program.data.sql.ProgramQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDataModule_Companion_ProgramQueriesFactory implements Factory<ProgramQueries> {
  /**
   * Left unresolved until get, so creating this factory does not touch the database.
   */
  private final Provider<MainDatabase> dbProvider;

  public ProgramDataModule_Companion_ProgramQueriesFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgramQueries get() {
    // Resolves the database before calling the module method; an exception from the provider
    // propagates unchanged.
    return programQueries(dbProvider.get());
  }

  public static ProgramDataModule_Companion_ProgramQueriesFactory create(
      Provider<MainDatabase> dbProvider) {
    return new ProgramDataModule_Companion_ProgramQueriesFactory(dbProvider);
  }

  public static ProgramQueries programQueries(MainDatabase db) {
    // A null ProgramQueries from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.programQueries(db));
  }
}
