/*
 * Creates ApplicationStartupAnalytics objects for dependency injection, each built around the
 * analytics client that the stored provider returns when get is called.
 */
package com.lorbebex.noom;

import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationStartupAnalytics_Factory implements Factory<ApplicationStartupAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ApplicationStartupAnalytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ApplicationStartupAnalytics get() {
    // The provider is asked again on every get, so the provider alone decides whether two results
    // share one client.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static ApplicationStartupAnalytics_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ApplicationStartupAnalytics_Factory(firebaseAnalyticsProvider);
  }

  public static ApplicationStartupAnalytics newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new ApplicationStartupAnalytics(firebaseAnalytics);
  }
}
