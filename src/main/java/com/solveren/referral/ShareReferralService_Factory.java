/*
 * Dagger factory for ShareReferralService, whose only dependency is Parameters. The constructor
 * and create() store the provider without reading it. get() asks the provider for Parameters and
 * passes them to newInstance, so every get() builds a new service.
 */
package com.solveren.referral;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareReferralService_Factory implements Factory<ShareReferralService> {
  private final Provider<Parameters> parametersProvider;

  public ShareReferralService_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ShareReferralService get() {
    return newInstance(parametersProvider.get());
  }

  public static ShareReferralService_Factory create(Provider<Parameters> parametersProvider) {
    return new ShareReferralService_Factory(parametersProvider);
  }

  // Lets callers that already hold a Parameters build the service without going through a
  // provider.
  public static ShareReferralService newInstance(Parameters parameters) {
    return new ShareReferralService(parameters);
  }
}
