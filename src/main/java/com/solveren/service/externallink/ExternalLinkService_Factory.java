/*
 * Dagger factory for ExternalLinkService, combining the FirebaseAnalytics and Parameters
 * dependencies. get() resolves both providers on each call, analytics first, and passes them to
 * newInstance. newInstance is the only place this class calls the service constructor. create
 * wraps the constructor for callers that hold providers.
 */
package com.solveren.service.externallink;

import com.solveren.parameters.Parameters;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalLinkService_Factory implements Factory<ExternalLinkService> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Parameters> parametersProvider;

  public ExternalLinkService_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Parameters> parametersProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Every call returns a new ExternalLinkService, because no instance is cached here.
   */
  @Override
  public ExternalLinkService get() {
    return newInstance(firebaseAnalyticsProvider.get(), parametersProvider.get());
  }

  public static ExternalLinkService_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Parameters> parametersProvider) {
    return new ExternalLinkService_Factory(firebaseAnalyticsProvider, parametersProvider);
  }

  /**
   * Callers that already have both dependencies can use this directly and skip the providers.
   */
  public static ExternalLinkService newInstance(FirebaseAnalytics firebaseAnalytics,
      Parameters parameters) {
    return new ExternalLinkService(firebaseAnalytics, parameters);
  }
}
