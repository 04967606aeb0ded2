/*
 * Builds DisableableGoogleFitStepDataRepo objects for the dependency graph. get resolves the
 * Parameters provider at once but passes the GoogleFitStepDataRepo provider through unresolved.
 * The wrapped repository is therefore built only when the new object asks its provider for one.
 * Each get call constructs a fresh instance, and this factory keeps no created object.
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
public final class DisableableGoogleFitStepDataRepo_Factory implements Factory<DisableableGoogleFitStepDataRepo> {
  private final Provider<Parameters> parametersProvider;

  // Passed whole to newInstance and not resolved in this class, so building this factory's product
  // does not build a GoogleFitStepDataRepo.
  private final Provider<GoogleFitStepDataRepo> repoProviderProvider;

  public DisableableGoogleFitStepDataRepo_Factory(Provider<Parameters> parametersProvider, Provider<GoogleFitStepDataRepo> repoProviderProvider) {
    this.parametersProvider = parametersProvider;
    this.repoProviderProvider = repoProviderProvider;
  }

  @Override
  public DisableableGoogleFitStepDataRepo get() {
    return newInstance(parametersProvider.get(), repoProviderProvider);
  }

  public static DisableableGoogleFitStepDataRepo_Factory create(Provider<Parameters> parametersProvider, Provider<GoogleFitStepDataRepo> repoProviderProvider) {
    return new DisableableGoogleFitStepDataRepo_Factory(parametersProvider, repoProviderProvider);
  }

  // Accepts a javax.inject.Provider; the dagger.internal.Provider field that get hands over fits
  // this parameter, as the call in get compiles.
  public static DisableableGoogleFitStepDataRepo newInstance(Parameters parameters, javax.inject.Provider<GoogleFitStepDataRepo> repoProvider) {
    return new DisableableGoogleFitStepDataRepo(parameters, repoProvider);
  }
}
