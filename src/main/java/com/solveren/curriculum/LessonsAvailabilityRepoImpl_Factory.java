/*
 * Builds LessonsAvailabilityRepoImpl instances from providers of Parameters, UserToolsRepo and
 * FreemiumUserService. The constructor only stores the providers. get() resolves all three and
 * forwards them through newInstance to the repo constructor, and create is the static way to make
 * the factory.
 */
package com.solveren.curriculum;

import com.solveren.parameters.Parameters;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.userTools.UserToolsRepo;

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
public final class LessonsAvailabilityRepoImpl_Factory implements Factory<LessonsAvailabilityRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<UserToolsRepo> toolsRepoProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  public LessonsAvailabilityRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> toolsRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    this.parametersProvider = parametersProvider;
    this.toolsRepoProvider = toolsRepoProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
  }

  @Override
  public LessonsAvailabilityRepoImpl get() {
    // Each call resolves the three providers again and returns a new repo, since this factory
    // keeps nothing. Whether the underlying dependencies are shared depends on their own bindings.
    return newInstance(parametersProvider.get(), toolsRepoProvider.get(), freemiumUserServiceProvider.get());
  }

  public static LessonsAvailabilityRepoImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> toolsRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    return new LessonsAvailabilityRepoImpl_Factory(parametersProvider, toolsRepoProvider, freemiumUserServiceProvider);
  }

  // Can be called without providers by passing the three already-built dependencies directly, in
  // constructor order.
  public static LessonsAvailabilityRepoImpl newInstance(Parameters parameters, UserToolsRepo toolsRepo, FreemiumUserService freemiumUserService) {
    return new LessonsAvailabilityRepoImpl(parameters, toolsRepo, freemiumUserService);
  }
}
