/*
 * Builds the MainDatabase by passing a SqlDriver and the column adapters for Program and
 * ProgramProgress rows to ProgramDataModule.Companion.programDatabase. The three inputs arrive as
 * providers and are resolved only when get runs. Each get call then asks every provider once and
 * returns whatever the module method builds. Whether repeated calls share one database depends on
 * how the binding is scoped, not on this factory.
 */
package com.solveren.program.data;

import com.solveren.program.data.sql.MainDatabase;
import com.solveren.program.data.sql.Program;
import com.solveren.program.data.sql.ProgramProgress;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDataModule_Companion_ProgramDatabaseFactory implements Factory<MainDatabase> {
  /**
   * Kept unresolved so that building this factory does not force a driver to be created.
   */
  private final Provider<SqlDriver> driverProvider;

  private final Provider<Program.Adapter> programAdapterProvider;

  private final Provider<ProgramProgress.Adapter> programProgressAdapterProvider;

  public ProgramDataModule_Companion_ProgramDatabaseFactory(Provider<SqlDriver> driverProvider,
      Provider<Program.Adapter> programAdapterProvider,
      Provider<ProgramProgress.Adapter> programProgressAdapterProvider) {
    this.driverProvider = driverProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.programProgressAdapterProvider = programProgressAdapterProvider;
  }

  @Override
  public MainDatabase get() {
    // Providers are queried in argument order: driver, then program adapter, then progress
    // adapter. If one throws, the later ones are never requested.
    return programDatabase(driverProvider.get(), programAdapterProvider.get(), programProgressAdapterProvider.get());
  }

  /**
   * Unlike the dependency-free factories, this one is not shared. Each call returns a new factory
   * bound to the given providers.
   */
  public static ProgramDataModule_Companion_ProgramDatabaseFactory create(
      Provider<SqlDriver> driverProvider, Provider<Program.Adapter> programAdapterProvider,
      Provider<ProgramProgress.Adapter> programProgressAdapterProvider) {
    return new ProgramDataModule_Companion_ProgramDatabaseFactory(driverProvider, programAdapterProvider, programProgressAdapterProvider);
  }

  public static MainDatabase programDatabase(SqlDriver driver,
      Program.Adapter programAdapter, ProgramProgress.Adapter programProgressAdapter) {
    // Rejects a null database from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.programDatabase(driver, programAdapter, programProgressAdapter));
  }
}
