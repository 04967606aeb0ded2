/*
 * Builds CoroutineScopes from an analytics provider that is resolved only when get() is called.
 * Each get() resolves the provider again and constructs a new CoroutineScopes via newInstance.
 */
package com.solveren.util.coroutines;

import com.solveren.analytics.NoomAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineScopes_Factory implements Factory<CoroutineScopes> {
  private final Provider<NoomAnalytics> analyticsProvider;

  public CoroutineScopes_Factory(Provider<NoomAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoroutineScopes get() {
    // Nothing is cached here, so callers that need a single shared CoroutineScopes must keep the
    // instance themselves.
    return newInstance(analyticsProvider.get());
  }

  public static CoroutineScopes_Factory create(Provider<NoomAnalytics> analyticsProvider) {
    return new CoroutineScopes_Factory(analyticsProvider);
  }

  public static CoroutineScopes newInstance(NoomAnalytics analytics) {
    return new CoroutineScopes(analytics);
  }
}
