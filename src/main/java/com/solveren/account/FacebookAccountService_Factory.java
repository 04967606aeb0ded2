/*
 * Dagger factory for FacebookAccountService: get() reads the analytics provider and passes the
 * result to newInstance, which calls the constructor, so every get() yields a new service.
 * create() only wraps a provider, and newInstance serves callers that already hold a
 * FirebaseAnalytics.
 */
package com.solveren.account;

import com.solveren.service.analytics.FirebaseAnalytics;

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
public final class FacebookAccountService_Factory implements Factory<FacebookAccountService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FacebookAccountService_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FacebookAccountService get() {
    // The provider is queried on each call, not once when the factory is made.
    return newInstance(analyticsProvider.get());
  }

  public static FacebookAccountService_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FacebookAccountService_Factory(analyticsProvider);
  }

  public static FacebookAccountService newInstance(FirebaseAnalytics analytics) {
    return new FacebookAccountService(analytics);
  }
}
