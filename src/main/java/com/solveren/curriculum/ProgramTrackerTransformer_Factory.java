/*
 * Builds ProgramTrackerTransformer objects for dependency injection. get() pulls one
 * FreemiumUserService and one Parameters from the stored providers and hands them to newInstance,
 * which calls the constructor. No instance is kept, so each get() call yields a new transformer.
 */
package com.solveren.curriculum;

import com.solveren.parameters.Parameters;
import com.solveren.program.internal.FreemiumUserService;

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
public final class ProgramTrackerTransformer_Factory implements Factory<ProgramTrackerTransformer> {
  // Held as a provider so the service is resolved on each get() call rather than once at
  // construction.
  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public ProgramTrackerTransformer_Factory(Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ProgramTrackerTransformer get() {
    // The service is fetched before the parameters, the same order the constructor takes them in.
    return newInstance(freemiumUserServiceProvider.get(), parametersProvider.get());
  }

  public static ProgramTrackerTransformer_Factory create(Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new ProgramTrackerTransformer_Factory(freemiumUserServiceProvider, parametersProvider);
  }

  // Static, so callers that already hold both dependencies can build a transformer without any
  // providers.
  public static ProgramTrackerTransformer newInstance(FreemiumUserService freemiumUserService, Parameters parameters) {
    return new ProgramTrackerTransformer(freemiumUserService, parameters);
  }
}
