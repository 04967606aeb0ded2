/*
 * Creates ValidicAuthenticator objects from a WebService and a ValidicSourceRepo. get resolves
 * both providers at once and passes the results to the constructor in that order. Unlike a factory
 * that forwards a provider, the source repository here is obtained before the authenticator
 * exists, and every get call builds a new authenticator.
 */
package com.solveren.devices.steps.data.validic;

import com.solveren.android.WebService;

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
public final class ValidicAuthenticator_Factory implements Factory<ValidicAuthenticator> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<ValidicSourceRepo> validicRepoProvider;

  public ValidicAuthenticator_Factory(Provider<WebService> webServiceProvider, Provider<ValidicSourceRepo> validicRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.validicRepoProvider = validicRepoProvider;
  }

  @Override
  public ValidicAuthenticator get() {
    // Both providers are resolved immediately, WebService first, so the ValidicSourceRepo exists
    // before the authenticator is constructed.
    return newInstance(webServiceProvider.get(), validicRepoProvider.get());
  }

  public static ValidicAuthenticator_Factory create(Provider<WebService> webServiceProvider, Provider<ValidicSourceRepo> validicRepoProvider) {
    // Captures the two providers; nothing is resolved until get.
    return new ValidicAuthenticator_Factory(webServiceProvider, validicRepoProvider);
  }

  // Argument order must match the ValidicAuthenticator constructor, WebService then
  // ValidicSourceRepo.
  public static ValidicAuthenticator newInstance(WebService webService, ValidicSourceRepo validicRepo) {
    return new ValidicAuthenticator(webService, validicRepo);
  }
}
