/*
 * Builds CurriculumProgressService objects for dependency injection from six dependencies: a
 * clock, the program repo, the user events repo, two progress repos and the experiment repo. The
 * constructor and create() only store providers. get() resolves all six, once each, and passes
 * them to newInstance, which calls the constructor. No instance is cached here, so each get() call
 * gives a new service, though the dependencies it receives may be shared, depending on the
 * providers.
 */
package com.solveren.curriculum.progress;

import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.programprogress.unified.ProgressedTasksRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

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
    "rawtypes"
})
public final class CurriculumProgressService_Factory implements Factory<CurriculumProgressService> {
  // Each of the six fields is a provider, so a dependency is looked up only when get() runs.
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  // Typed as ProgramProgressRepo; it is kept apart from progressedTasksRepoProvider, whose type is
  // ProgressedTasksRepo.
  private final Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider;

  private final Provider<ProgressedTasksRepo> progressedTasksRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  // Stores the providers without calling get() on any of them, so building the factory triggers no
  // dependency creation.
  public CurriculumProgressService_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider,
      Provider<ProgressedTasksRepo> progressedTasksRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.legacyProgramProgressRepoProvider = legacyProgramProgressRepoProvider;
    this.progressedTasksRepoProvider = progressedTasksRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
  }

  @Override
  public CurriculumProgressService get() {
    // Six lookups in constructor order. All six parameter types differ, so passing the values in
    // the wrong order would fail to compile rather than mix up dependencies.
    return newInstance(clockProvider.get(), programRepoProvider.get(), userEventsRepoProvider.get(), legacyProgramProgressRepoProvider.get(), progressedTasksRepoProvider.get(), experimentRepoProvider.get());
  }

  // Same as the constructor; it exists so callers can build the factory through a static method.
  public static CurriculumProgressService_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider,
      Provider<ProgressedTasksRepo> progressedTasksRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    return new CurriculumProgressService_Factory(clockProvider, programRepoProvider, userEventsRepoProvider, legacyProgramProgressRepoProvider, progressedTasksRepoProvider, experimentRepoProvider);
  }

  // Lets a caller that already holds all six objects build the service directly, bypassing
  // providers.
  public static CurriculumProgressService newInstance(Clock clock, ProgramRepo programRepo, UserEventsRepo userEventsRepo, ProgramProgressRepo legacyProgramProgressRepo, ProgressedTasksRepo progressedTasksRepo, ExperimentRepo experimentRepo) {
    return new CurriculumProgressService(clock, programRepo, userEventsRepo, legacyProgramProgressRepo, progressedTasksRepo, experimentRepo);
  }
}
