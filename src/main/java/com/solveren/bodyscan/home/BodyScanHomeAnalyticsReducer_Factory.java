/*
 * Creates a BodyScanHomeAnalyticsReducer from a BodyScanAnalyticsClient taken from its provider.
 * Each get() call builds a new reducer. newInstance builds one from a client the caller already
 * holds, with no provider involved.
 */
package com.solveren.bodyscan.home;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanHomeAnalyticsReducer_Factory implements Factory<BodyScanHomeAnalyticsReducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  public BodyScanHomeAnalyticsReducer_Factory(Provider<BodyScanAnalyticsClient> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BodyScanHomeAnalyticsReducer get() {
    // The analytics client is resolved at call time, so the factory keeps no client between calls.
    return newInstance(analyticsProvider.get());
  }

  public static BodyScanHomeAnalyticsReducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsProvider) {
    return new BodyScanHomeAnalyticsReducer_Factory(analyticsProvider);
  }

  public static BodyScanHomeAnalyticsReducer newInstance(BodyScanAnalyticsClient analytics) {
    return new BodyScanHomeAnalyticsReducer(analytics);
  }
}
