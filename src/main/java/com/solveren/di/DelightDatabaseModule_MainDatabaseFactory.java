/*
 * Assembles a MainDatabase from a SqlDriver and three column adapters, one each for InAppMessage,
 * Program and ProgramProgress, by handing them to DelightDatabaseModule.mainDatabase. The
 * constructor only stores the four providers, so no driver or adapter is created until a
 * MainDatabase is requested. No database is kept here: each get call resolves all four providers
 * again and asks the module for a new result. Whether the driver and adapters are shared between
 * calls depends on how those providers are bound.
 */
package com.solveren.di;

import com.solveren.inappmessages.data.sql.InAppMessage;
import com.solveren.main.data.sql.MainDatabase;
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
public final class DelightDatabaseModule_MainDatabaseFactory
    implements Factory<MainDatabase> {
  private final DelightDatabaseModule module;

  private final Provider<SqlDriver> driverProvider;

  private final Provider<InAppMessage.Adapter> inAppMessageAdapterProvider;

  private final Provider<Program.Adapter> programAdapterProvider;

  private final Provider<ProgramProgress.Adapter> programProgressAdapterProvider;

  public DelightDatabaseModule_MainDatabaseFactory(
      DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider,
      Provider<InAppMessage.Adapter> inAppMessageAdapterProvider,
      Provider<Program.Adapter> programAdapterProvider,
      Provider<ProgramProgress.Adapter> programProgressAdapterProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
    this.inAppMessageAdapterProvider = inAppMessageAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.programProgressAdapterProvider = programProgressAdapterProvider;
  }

  @Override
  public MainDatabase get() {
    // Java evaluates these arguments left to right. The driver is resolved first, then the
    // InAppMessage, Program and ProgramProgress adapters. If one provider throws, the providers
    // after it are never called.
    return mainDatabase(
        module,
        driverProvider.get(),
        inAppMessageAdapterProvider.get(),
        programAdapterProvider.get(),
        programProgressAdapterProvider.get());
  }

  /**
   * Only wraps the constructor; it does no validation and no caching of its own.
   */
  public static DelightDatabaseModule_MainDatabaseFactory create(
      DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider,
      Provider<InAppMessage.Adapter> inAppMessageAdapterProvider,
      Provider<Program.Adapter> programAdapterProvider,
      Provider<ProgramProgress.Adapter> programProgressAdapterProvider) {
    return new DelightDatabaseModule_MainDatabaseFactory(
        module,
        driverProvider,
        inAppMessageAdapterProvider,
        programAdapterProvider,
        programProgressAdapterProvider);
  }

  public static MainDatabase mainDatabase(
      DelightDatabaseModule instance,
      SqlDriver driver,
      InAppMessage.Adapter inAppMessageAdapter,
      Program.Adapter programAdapter,
      ProgramProgress.Adapter programProgressAdapter) {
    // Throws NullPointerException if the module returns no database, rather than letting null
    // reach the tables that need these adapters.
    return Preconditions.checkNotNullFromProvides(instance.mainDatabase(driver, inAppMessageAdapter, programAdapter, programProgressAdapter));
  }
}
