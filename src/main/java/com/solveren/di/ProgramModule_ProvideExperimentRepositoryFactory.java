/*
 * Exposes ExperimentRepository by taking an ExperimentRepositoryImpl from its provider and passing
 * it through ProgramModule's provideExperimentRepository. The call chain runs from get() to
 * provideInstance to the proxy, and only the proxy calls the module and checks for null.
 */
package com.solveren.di;

import com.solveren.repository.experiment.ExperimentRepository;
import com.solveren.repository.experiment.ExperimentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvideExperimentRepositoryFactory implements Factory<ExperimentRepository> {
  private final ProgramModule module;

  /**
   * Provider for the Impl class; its get() is invoked once per call to this factory's get().
   */
  private final Provider<ExperimentRepositoryImpl> experimentRepositoryProvider;

  public ProgramModule_ProvideExperimentRepositoryFactory(ProgramModule module,
      Provider<ExperimentRepositoryImpl> experimentRepositoryProvider) {
    this.module = module;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  public static ProgramModule_ProvideExperimentRepositoryFactory create(ProgramModule module,
      Provider<ExperimentRepositoryImpl> experimentRepositoryProvider) {
    // Same as calling the constructor directly; both store their arguments without checks.
    return new ProgramModule_ProvideExperimentRepositoryFactory(module, experimentRepositoryProvider);
  }

  public static ExperimentRepository provideInstance(ProgramModule module,
      Provider<ExperimentRepositoryImpl> experimentRepositoryProvider) {
    return proxyProvideExperimentRepository(module, experimentRepositoryProvider.get());
  }

  public static ExperimentRepository proxyProvideExperimentRepository(ProgramModule instance,
      ExperimentRepositoryImpl experimentRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideExperimentRepository(experimentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExperimentRepository get() {
    return provideInstance(module, experimentRepositoryProvider);
  }
}
