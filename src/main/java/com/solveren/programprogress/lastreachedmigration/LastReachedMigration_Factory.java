/*
 * Creates LastReachedMigration instances from a LastReachedRepo, a ProgramProgressModuleRepo
 * source, a Clock and Parameters. get resolves three of these when it runs. The module repo
 * provider is passed through unresolved, so the migration itself decides when, and how often, to
 * obtain that repo.
 */
package com.solveren.programprogress.lastreachedmigration;

import com.solveren.parameters.Parameters;
import com.solveren.programprogress.LastReachedRepo;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LastReachedMigration_Factory implements Factory<LastReachedMigration> {
  private final Provider<LastReachedRepo> lastReachedRepoProvider;

  private final Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  public LastReachedMigration_Factory(Provider<LastReachedRepo> lastReachedRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider) {
    this.lastReachedRepoProvider = lastReachedRepoProvider;
    this.programProgressModuleRepoProvider = programProgressModuleRepoProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public LastReachedMigration get() {
    // programProgressModuleRepoProvider goes in without get. Adding get here would not match
    // newInstance's Provider parameter, and it would also resolve the repo up front for every
    // migration.
    return newInstance(lastReachedRepoProvider.get(), programProgressModuleRepoProvider, clockProvider.get(), parametersProvider.get());
  }

  public static LastReachedMigration_Factory create(
      Provider<LastReachedRepo> lastReachedRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider) {
    return new LastReachedMigration_Factory(lastReachedRepoProvider, programProgressModuleRepoProvider, clockProvider, parametersProvider);
  }

  /**
   * Takes a javax.inject.Provider for the module repo; dagger.internal.Provider extends it, so get
   * can pass its stored field as is.
   */
  public static LastReachedMigration newInstance(LastReachedRepo lastReachedRepo,
      javax.inject.Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider, Clock clock,
      Parameters parameters) {
    return new LastReachedMigration(lastReachedRepo, programProgressModuleRepoProvider, clock, parameters);
  }
}
