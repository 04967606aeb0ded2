/*
 * Builds ExperimentService instances for Dagger. The factory holds a provider of the experiment
 * repository. On each get it asks that provider for a repository and passes it to a new service.
 */
package com.solveren.service.experiment;

import com.solveren.repository.experiment.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentService_Factory implements Factory<ExperimentService> {
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public ExperimentService_Factory(Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public ExperimentService get() {
    // Each call builds a fresh service, so any sharing or scoping is up to whatever wraps this
    // factory.
    return provideInstance(experimentRepositoryProvider);
  }

  public static ExperimentService_Factory create(
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ExperimentService_Factory(experimentRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static ExperimentService newExperimentService(ExperimentRepository experimentRepository) {
    return new ExperimentService(experimentRepository);
  }

  public static ExperimentService provideInstance(
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new ExperimentService(experimentRepositoryProvider.get());
  }
}
