/*
 * Builds DisableableGoogleFitStepSourceRepo objects from a Parameters value and a still-unresolved
 * GoogleFitStepSourceRepo provider. Deferring that provider means constructing the disableable
 * wrapper does not construct the source repository it guards. Each call to get returns a new
 * wrapper, and nothing is cached in the factory.
 */
package com.solveren.devices.steps.data.googlefit;

import com.solveren.parameters.Parameters;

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
public final class DisableableGoogleFitStepSourceRepo_Factory implements Factory<DisableableGoogleFitStepSourceRepo> {
  private final Provider<Parameters> parametersProvider;

  // Kept as a provider and handed on as one; get calls get on parametersProvider only, not on this
  // field.
  private final Provider<GoogleFitStepSourceRepo> repoProviderProvider;

  public DisableableGoogleFitStepSourceRepo_Factory(Provider<Parameters> parametersProvider, Provider<GoogleFitStepSourceRepo> repoProviderProvider) {
    this.parametersProvider = parametersProvider;
    this.repoProviderProvider = repoProviderProvider;
  }

  @Override
  public DisableableGoogleFitStepSourceRepo get() {
    return newInstance(parametersProvider.get(), repoProviderProvider);
  }

  public static DisableableGoogleFitStepSourceRepo_Factory create(Provider<Parameters> parametersProvider, Provider<GoogleFitStepSourceRepo> repoProviderProvider) {
    return new DisableableGoogleFitStepSourceRepo_Factory(parametersProvider, repoProviderProvider);
  }

  // Callers holding their own provider can build the wrapper here directly, with the same lazy
  // handling of the inner repository.
  public static DisableableGoogleFitStepSourceRepo newInstance(Parameters parameters, javax.inject.Provider<GoogleFitStepSourceRepo> repoProvider) {
    return new DisableableGoogleFitStepSourceRepo(parameters, repoProvider);
  }
}
