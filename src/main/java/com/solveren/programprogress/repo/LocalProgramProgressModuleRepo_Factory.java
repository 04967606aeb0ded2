/*
 * Supplies LocalProgramProgressModuleRepo to Dagger by holding four providers and resolving them
 * only when get is called. The component uses create to wire the providers. newInstance is the
 * direct constructor path and skips the providers. The two paths stay in step only while the
 * constructor keeps the order experiment repo, progressed tasks repo, clock, settings repo.
 */
package com.solveren.programprogress.repo;

import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.programprogress.ProgramProgressSettingsRepo;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalProgramProgressModuleRepo_Factory implements Factory<LocalProgramProgressModuleRepo> {
  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramProgressSettingsRepo> programProgressSettingsRepoProvider;

  // Only stores the providers and resolves none of them. A dependency that cannot yet be built
  // therefore does not fail until get runs.
  public LocalProgramProgressModuleRepo_Factory(
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ProgressedTasksRepo> progressedTasksRepoProvider, Provider<Clock> clockProvider,
      Provider<ProgramProgressSettingsRepo> programProgressSettingsRepoProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
    this.progressedTasksRepoProvider = progressedTasksRepoProvider;
    this.clockProvider = clockProvider;
    this.programProgressSettingsRepoProvider = programProgressSettingsRepoProvider;
  }

  @Override
  public LocalProgramProgressModuleRepo get() {
    // Each call resolves all four providers afresh and constructs a new repo, so any reuse of the
    // dependencies is up to the providers themselves.
    return newInstance(experimentRepoProvider.get(), progressedTasksRepoProvider.get(), clockProvider.get(), programProgressSettingsRepoProvider.get());
  }

  public static LocalProgramProgressModuleRepo_Factory create(
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ProgressedTasksRepo> progressedTasksRepoProvider, Provider<Clock> clockProvider,
      Provider<ProgramProgressSettingsRepo> programProgressSettingsRepoProvider) {
    return new LocalProgramProgressModuleRepo_Factory(experimentRepoProvider, progressedTasksRepoProvider, clockProvider, programProgressSettingsRepoProvider);
  }

  // Arguments pass straight through to the constructor. Adding a constructor parameter means
  // updating this signature, get, create and the fields together.
  public static LocalProgramProgressModuleRepo newInstance(ExperimentRepo experimentRepo,
      ProgressedTasksRepo progressedTasksRepo, Clock clock,
      ProgramProgressSettingsRepo programProgressSettingsRepo) {
    return new LocalProgramProgressModuleRepo(experimentRepo, progressedTasksRepo, clock, programProgressSettingsRepo);
  }
}
