/*
 * Builds DisableableGoogleFitAuthenticator for Dagger from a Parameters provider and a
 * GoogleFitAuthenticator provider. get() resolves Parameters now but hands over the
 * GoogleFitAuthenticator provider unresolved, so building the wrapper builds no
 * GoogleFitAuthenticator. The wrapper is given a way to get one later.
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
public final class DisableableGoogleFitAuthenticator_Factory implements Factory<DisableableGoogleFitAuthenticator> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<GoogleFitAuthenticator> authenticatorProviderProvider;

  public DisableableGoogleFitAuthenticator_Factory(Provider<Parameters> parametersProvider, Provider<GoogleFitAuthenticator> authenticatorProviderProvider) {
    this.parametersProvider = parametersProvider;
    this.authenticatorProviderProvider = authenticatorProviderProvider;
  }

  @Override
  public DisableableGoogleFitAuthenticator get() {
    // The second argument is the field itself, passed where newInstance takes a
    // javax.inject.Provider; adding .get() here would build the authenticator eagerly and would
    // not compile against that parameter.
    return newInstance(parametersProvider.get(), authenticatorProviderProvider);
  }

  public static DisableableGoogleFitAuthenticator_Factory create(Provider<Parameters> parametersProvider, Provider<GoogleFitAuthenticator> authenticatorProviderProvider) {
    return new DisableableGoogleFitAuthenticator_Factory(parametersProvider, authenticatorProviderProvider);
  }

  public static DisableableGoogleFitAuthenticator newInstance(Parameters parameters, javax.inject.Provider<GoogleFitAuthenticator> authenticatorProvider) {
    return new DisableableGoogleFitAuthenticator(parameters, authenticatorProvider);
  }
}
