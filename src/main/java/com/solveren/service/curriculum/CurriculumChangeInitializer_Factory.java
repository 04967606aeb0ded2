/*
 * Creates CurriculumChangeInitializer objects for dependency injection from providers of a
 * CurriculumChangeRepo, a UserAppStatusService and an ExperimentRepo. get() resolves the three in
 * that order and forwards them through newInstance to the constructor, so each call makes a new
 * initializer.
 */
package com.solveren.service.curriculum;

import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.repository.curriculum.CurriculumChangeRepo;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumChangeInitializer_Factory implements Factory<CurriculumChangeInitializer> {
  private final Provider<CurriculumChangeRepo> curriculumChangeRepoProvider;

  /**
   * The coaching and curriculum app initializers built by the neighbouring factories also depend
   * on UserAppStatusService. Each factory asks its own provider for it.
   */
  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  public CurriculumChangeInitializer_Factory(
      Provider<CurriculumChangeRepo> curriculumChangeRepoProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    this.curriculumChangeRepoProvider = curriculumChangeRepoProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.experimentRepoProvider = experimentRepoProvider;
  }

  @Override
  public CurriculumChangeInitializer get() {
    // A provider that throws stops the chain before the constructor runs, and the providers after
    // it in the argument list are not called.
    return newInstance(curriculumChangeRepoProvider.get(), userAppStatusServiceProvider.get(), experimentRepoProvider.get());
  }

  public static CurriculumChangeInitializer_Factory create(
      Provider<CurriculumChangeRepo> curriculumChangeRepoProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<ExperimentRepo> experimentRepoProvider) {
    return new CurriculumChangeInitializer_Factory(curriculumChangeRepoProvider, userAppStatusServiceProvider, experimentRepoProvider);
  }

  /**
   * Builds the initializer directly from values given in constructor order.
   */
  public static CurriculumChangeInitializer newInstance(CurriculumChangeRepo curriculumChangeRepo,
      UserAppStatusService userAppStatusService, ExperimentRepo experimentRepo) {
    return new CurriculumChangeInitializer(curriculumChangeRepo, userAppStatusService, experimentRepo);
  }
}
