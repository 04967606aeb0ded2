/*
 * Builds ValidicDataProviderAuthenticator for Dagger from five providers: the Validic Retrofit
 * API, an AccessCodeRepo, the WebService, Parameters and an ExternalDataProviderRedirect. get()
 * pulls one value from each, in the order the fields are declared, and passes them to newInstance,
 * which calls the constructor. create() only stores the providers, so nothing is requested until
 * get() runs.
 */
package com.solveren.devices;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.WebService;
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
public final class ValidicDataProviderAuthenticator_Factory implements Factory<ValidicDataProviderAuthenticator> {
  private final Provider<ValidicRetrofitApi> validicApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ExternalDataProviderRedirect> redirectorProvider;

  // Each parameter has a distinct type, so a reordering mistake among these five fails to compile
  // rather than wiring the wrong value.
  public ValidicDataProviderAuthenticator_Factory(Provider<ValidicRetrofitApi> validicApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<WebService> webServiceProvider, Provider<Parameters> parametersProvider, Provider<ExternalDataProviderRedirect> redirectorProvider) {
    this.validicApiProvider = validicApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.webServiceProvider = webServiceProvider;
    this.parametersProvider = parametersProvider;
    this.redirectorProvider = redirectorProvider;
  }

  @Override
  public ValidicDataProviderAuthenticator get() {
    // Each call resolves all five providers again and returns a new authenticator; whether the
    // same API or repo object comes back depends on how those providers are bound.
    return newInstance(validicApiProvider.get(), accessCodeRepoProvider.get(), webServiceProvider.get(), parametersProvider.get(), redirectorProvider.get());
  }

  public static ValidicDataProviderAuthenticator_Factory create(Provider<ValidicRetrofitApi> validicApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<WebService> webServiceProvider, Provider<Parameters> parametersProvider, Provider<ExternalDataProviderRedirect> redirectorProvider) {
    return new ValidicDataProviderAuthenticator_Factory(validicApiProvider, accessCodeRepoProvider, webServiceProvider, parametersProvider, redirectorProvider);
  }

  public static ValidicDataProviderAuthenticator newInstance(ValidicRetrofitApi validicApi, AccessCodeRepo accessCodeRepo, WebService webService, Parameters parameters, ExternalDataProviderRedirect redirector) {
    return new ValidicDataProviderAuthenticator(validicApi, accessCodeRepo, webService, parameters, redirector);
  }
}
