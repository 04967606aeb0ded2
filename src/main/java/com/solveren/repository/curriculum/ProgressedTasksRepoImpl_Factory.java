/*
 * Builds ProgressedTasksRepoImpl objects for Dagger from five dependency providers. The
 * constructor or create stores the providers, and each get call asks every provider for one value,
 * in field order, then hands the five values to newInstance, which runs the
 * ProgressedTasksRepoImpl constructor. No result is cached here, so every get call returns a new
 * object.
 */
package com.solveren.repository.curriculum;

import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.experiment.LegacyExperimentRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressedTasksRepoImpl_Factory implements Factory<ProgressedTasksRepoImpl> {
  /**
   * Providers are kept unresolved and queried only inside get, so building this factory builds
   * none of the dependencies. LegacyTasksRepository has no import, so it resolves from this same
   * package.
   */
  private final Provider<LegacyTasksRepository> taskRepoProvider;

  private final Provider<LegacyExperimentRepo> legacyExperimentRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  /**
   * Only stores the five references; nothing is checked or resolved until get runs.
   */
  public ProgressedTasksRepoImpl_Factory(Provider<LegacyTasksRepository> taskRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.legacyExperimentRepoProvider = legacyExperimentRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
  }

  @Override
  public ProgressedTasksRepoImpl get() {
    // The providers are called left to right, so if one throws, the later ones are never queried
    // and no repository is built.
    return newInstance(taskRepoProvider.get(), legacyExperimentRepoProvider.get(), programRepoProvider.get(), userAppStatusRepoProvider.get(), curriculumResetRepoProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order.
   */
  public static ProgressedTasksRepoImpl_Factory create(
      Provider<LegacyTasksRepository> taskRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider) {
    return new ProgressedTasksRepoImpl_Factory(taskRepoProvider, legacyExperimentRepoProvider, programRepoProvider, userAppStatusRepoProvider, curriculumResetRepoProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the repository without providers; get
   * routes through here so both paths share one constructor call.
   */
  public static ProgressedTasksRepoImpl newInstance(LegacyTasksRepository taskRepo,
      LegacyExperimentRepo legacyExperimentRepo, ProgramRepo programRepo,
      UserAppStatusRepository userAppStatusRepo, CurriculumResetRepo curriculumResetRepo) {
    return new ProgressedTasksRepoImpl(taskRepo, legacyExperimentRepo, programRepo, userAppStatusRepo, curriculumResetRepo);
  }
}
