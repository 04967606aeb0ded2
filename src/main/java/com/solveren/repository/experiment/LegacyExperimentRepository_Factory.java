/*
 * Supplies LegacyExperimentRepository objects to Dagger, each wrapping an ExperimentDataHelper
 * taken from the held provider. Every get() resolves the provider again and constructs a new
 * repository, so any sharing of the helper comes from how that provider is bound. create builds
 * the factory, and newLegacyExperimentRepository skips the provider when a helper is already
 * available.
 */
package com.solveren.repository.experiment;

import com.lorbebex.noom.experiments.ExperimentDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyExperimentRepository_Factory implements Factory<LegacyExperimentRepository> {
  private final Provider<ExperimentDataHelper> experimentDataHelperProvider;

  public LegacyExperimentRepository_Factory(
      Provider<ExperimentDataHelper> experimentDataHelperProvider) {
    this.experimentDataHelperProvider = experimentDataHelperProvider;
  }

  @Override
  public LegacyExperimentRepository get() {
    return provideInstance(experimentDataHelperProvider);
  }

  public static LegacyExperimentRepository_Factory create(
      Provider<ExperimentDataHelper> experimentDataHelperProvider) {
    return new LegacyExperimentRepository_Factory(experimentDataHelperProvider);
  }

  public static LegacyExperimentRepository newLegacyExperimentRepository(
      ExperimentDataHelper experimentDataHelper) {
    return new LegacyExperimentRepository(experimentDataHelper);
  }

  public static LegacyExperimentRepository provideInstance(
      Provider<ExperimentDataHelper> experimentDataHelperProvider) {
    // No caching happens here: two calls give two repositories, which may or may not share one
    // helper, depending on the provider.
    return new LegacyExperimentRepository(experimentDataHelperProvider.get());
  }
}
