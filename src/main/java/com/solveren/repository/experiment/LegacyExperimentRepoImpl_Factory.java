/*
 * Supplies LegacyExperimentRepoImpl objects that wrap an ExperimentRepoImpl. get() resolves that
 * dependency from its provider on every call and passes it to newInstance. The legacy repo
 * therefore depends on the concrete implementation class from the curriculum package rather than
 * on an interface.
 */
package com.solveren.repository.experiment;

import com.solveren.repository.curriculum.ExperimentRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyExperimentRepoImpl_Factory implements Factory<LegacyExperimentRepoImpl> {
  private final Provider<ExperimentRepoImpl> experimentRepoProvider;

  public LegacyExperimentRepoImpl_Factory(Provider<ExperimentRepoImpl> experimentRepoProvider) {
    this.experimentRepoProvider = experimentRepoProvider;
  }

  @Override
  public LegacyExperimentRepoImpl get() {
    return newInstance(experimentRepoProvider.get());
  }

  public static LegacyExperimentRepoImpl_Factory create(
      Provider<ExperimentRepoImpl> experimentRepoProvider) {
    return new LegacyExperimentRepoImpl_Factory(experimentRepoProvider);
  }

  /**
   * Builds the wrapper from an ExperimentRepoImpl already in hand.
   */
  public static LegacyExperimentRepoImpl newInstance(ExperimentRepoImpl experimentRepo) {
    return new LegacyExperimentRepoImpl(experimentRepo);
  }
}
