/*
 * Creates ProgramProgressAvailabilityRepoImpl objects from a Parameters value and a
 * ProgramConfigRepo. create or the constructor stores one provider for each. Every get call reads
 * both providers, Parameters first, and constructs a new repository through newInstance.
 */
package com.solveren.programprogress;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramProgressAvailabilityRepoImpl_Factory implements Factory<ProgramProgressAvailabilityRepoImpl> {
  /**
   * Parameters is also injected into ProgramProgressFeedbacks and ServerProgramProgressApiFacade,
   * so these classes may share the same instance if the provider returns one.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  @Override
  public ProgramProgressAvailabilityRepoImpl get() {
    // Argument order matches the constructor: parameters first, then the program config
    // repository.
    return newInstance(parametersProvider.get(), programConfigRepoProvider.get());
  }

  public ProgramProgressAvailabilityRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
  }

  public static ProgramProgressAvailabilityRepoImpl_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    return new ProgramProgressAvailabilityRepoImpl_Factory(parametersProvider, programConfigRepoProvider);
  }

  public static ProgramProgressAvailabilityRepoImpl newInstance(Parameters parameters,
      ProgramConfigRepo programConfigRepo) {
    // newInstance adds nothing beyond the constructor call, so it can also build the repository
    // without providers.
    return new ProgramProgressAvailabilityRepoImpl(parameters, programConfigRepo);
  }
}
