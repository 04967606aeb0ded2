/*
 * Creates this package's FirebaseAnalytics wrapper from a Parameters provider and the Firebase SDK
 * analytics object. The SDK type is written fully qualified because the wrapper shares its simple
 * name.
 */
package com.solveren.service.analytics;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalytics_Factory(Provider<Parameters> parametersProvider,
      Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider) {
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Only the SDK instance is resolved now; the Parameters provider itself is handed over, so the
    // wrapper decides when, and how often, Parameters is fetched.
    return newInstance(parametersProvider, analyticsProvider.get());
  }

  public static FirebaseAnalytics_Factory create(Provider<Parameters> parametersProvider,
      Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalytics_Factory(parametersProvider, analyticsProvider);
  }

  /**
   * Typed on javax.inject.Provider, which the stored field's type satisfies, so get() can pass
   * that field directly.
   */
  public static FirebaseAnalytics newInstance(
      javax.inject.Provider<Parameters> parametersProvider,
      com.google.firebase.analytics.FirebaseAnalytics analyticsProvider) {
    return new FirebaseAnalytics(parametersProvider, analyticsProvider);
  }
}
