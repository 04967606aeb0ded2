/*
 * Builds ExternalDataProviderAuthenticationRepoImpl for Dagger from a single provider of a map
 * from ExternalDataProvider.Aggregator to ExternalDataProviderAuthenticator. get() reads the map
 * and passes it unchanged to newInstance, which calls the constructor, so the repo receives the
 * whole map rather than one authenticator. create() only stores the provider.
 */
package com.solveren.devices.connecteddevices;

import com.solveren.devices.ExternalDataProvider;
import com.solveren.devices.ExternalDataProviderAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalDataProviderAuthenticationRepoImpl_Factory implements Factory<ExternalDataProviderAuthenticationRepoImpl> {
  // Keyed by aggregator, so the map holds at most one authenticator per aggregator value.
  private final Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>> authenticatorsProvider;

  public ExternalDataProviderAuthenticationRepoImpl_Factory(Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>> authenticatorsProvider) {
    this.authenticatorsProvider = authenticatorsProvider;
  }

  @Override
  public ExternalDataProviderAuthenticationRepoImpl get() {
    // A new repo is built on every call, each from whatever map the provider supplies at that
    // moment.
    return newInstance(authenticatorsProvider.get());
  }

  public static ExternalDataProviderAuthenticationRepoImpl_Factory create(Provider<Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator>> authenticatorsProvider) {
    return new ExternalDataProviderAuthenticationRepoImpl_Factory(authenticatorsProvider);
  }

  public static ExternalDataProviderAuthenticationRepoImpl newInstance(Map<ExternalDataProvider.Aggregator, ExternalDataProviderAuthenticator> authenticators) {
    return new ExternalDataProviderAuthenticationRepoImpl(authenticators);
  }
}
