/*
 * Builds an UnusedFeatureDetectorImpl around a FirebaseAnalytics instance. The result is the impl
 * that AnalyticsModule_ProvideUnusedFeatureDetectorFactory receives through its implProvider.
 */
package com.solveren.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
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
public final class UnusedFeatureDetectorImpl_Factory implements Factory<UnusedFeatureDetectorImpl> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public UnusedFeatureDetectorImpl_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnusedFeatureDetectorImpl get() {
    // FirebaseAnalytics is requested from its provider on each call, and a new detector object is
    // constructed each time.
    return newInstance(analyticsProvider.get());
  }

  public static UnusedFeatureDetectorImpl_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new UnusedFeatureDetectorImpl_Factory(analyticsProvider);
  }

  public static UnusedFeatureDetectorImpl newInstance(FirebaseAnalytics analytics) {
    return new UnusedFeatureDetectorImpl(analytics);
  }
}
