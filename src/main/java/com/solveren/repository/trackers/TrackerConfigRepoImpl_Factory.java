/*
 * Creates TrackerConfigRepoImpl objects from providers for the experiment repository, the legacy
 * experiment repository and the user app status repository. The static create method and the
 * constructor only store the providers. get asks each provider for a value and forwards the three
 * values through newInstance to the TrackerConfigRepoImpl constructor, producing a new object on
 * each call.
 */
package com.solveren.repository.trackers;

import com.solveren.program.experiment.ExperimentRepo;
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
public final class TrackerConfigRepoImpl_Factory implements Factory<TrackerConfigRepoImpl> {
  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<LegacyExperimentRepo> legacyExperimentRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  /**
   * Only assigns fields, so building this factory calls no provider.
   */
  public TrackerConfigRepoImpl_Factory(Provider<ExperimentRepo> experimentRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
    this.legacyExperimentRepoProvider = legacyExperimentRepoProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
  }

  @Override
  public TrackerConfigRepoImpl get() {
    // The two experiment repositories have distinct types, so swapping them fails to compile. The
    // provider calls still follow the constructor order: experiment repo, legacy experiment repo,
    // then user app status.
    return newInstance(experimentRepoProvider.get(), legacyExperimentRepoProvider.get(), userAppStatusRepoProvider.get());
  }

  public static TrackerConfigRepoImpl_Factory create(
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    return new TrackerConfigRepoImpl_Factory(experimentRepoProvider, legacyExperimentRepoProvider, userAppStatusRepoProvider);
  }

  public static TrackerConfigRepoImpl newInstance(ExperimentRepo experimentRepo,
      LegacyExperimentRepo legacyExperimentRepo, UserAppStatusRepository userAppStatusRepo) {
    return new TrackerConfigRepoImpl(experimentRepo, legacyExperimentRepo, userAppStatusRepo);
  }
}
