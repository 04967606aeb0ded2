/*
 * Builds DisableableGoogleFitDataProviderAuthenticator for Dagger from a Parameters provider and a
 * GoogleFitDataProviderAuthenticator provider. get() resolves Parameters but passes the
 * authenticator provider itself. No GoogleFitDataProviderAuthenticator is made while the wrapper
 * is built; the wrapper receives a way to obtain one later.
 */
package com.solveren.devices;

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
public final class DisableableGoogleFitDataProviderAuthenticator_Factory implements Factory<DisableableGoogleFitDataProviderAuthenticator> {
  private final Provider<Parameters> parametersProvider;

  // Holds a provider of GoogleFitDataProviderAuthenticator; it is handed on unresolved.
  private final Provider<GoogleFitDataProviderAuthenticator> authenticatorProviderProvider;

  public DisableableGoogleFitDataProviderAuthenticator_Factory(Provider<Parameters> parametersProvider, Provider<GoogleFitDataProviderAuthenticator> authenticatorProviderProvider) {
    this.parametersProvider = parametersProvider;
    this.authenticatorProviderProvider = authenticatorProviderProvider;
  }

  @Override
  public DisableableGoogleFitDataProviderAuthenticator get() {
    // No .get() on the second argument: the field is passed where newInstance takes a
    // javax.inject.Provider, which compiles because the Dagger provider type is one.
    return newInstance(parametersProvider.get(), authenticatorProviderProvider);
  }

  public static DisableableGoogleFitDataProviderAuthenticator_Factory create(Provider<Parameters> parametersProvider, Provider<GoogleFitDataProviderAuthenticator> authenticatorProviderProvider) {
    return new DisableableGoogleFitDataProviderAuthenticator_Factory(parametersProvider, authenticatorProviderProvider);
  }

  public static DisableableGoogleFitDataProviderAuthenticator newInstance(Parameters parameters, javax.inject.Provider<GoogleFitDataProviderAuthenticator> authenticatorProvider) {
    return new DisableableGoogleFitDataProviderAuthenticator(parameters, authenticatorProvider);
  }
}
