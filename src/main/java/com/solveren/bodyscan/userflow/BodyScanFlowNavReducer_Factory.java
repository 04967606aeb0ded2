/*
 * Lets Dagger build BodyScanFlowNavReducer from a single analytics-client provider. get() resolves
 * the provider and passes the client to newInstance, which calls the reducer's constructor;
 * create() wraps a provider into a new factory.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowNavReducer_Factory implements Factory<BodyScanFlowNavReducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsClientProvider;

  public BodyScanFlowNavReducer_Factory(Provider<BodyScanAnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public BodyScanFlowNavReducer get() {
    // The analytics client is fetched on every get(), so each reducer gets whatever instance the
    // provider returns at that time.
    return newInstance(analyticsClientProvider.get());
  }

  public static BodyScanFlowNavReducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsClientProvider) {
    return new BodyScanFlowNavReducer_Factory(analyticsClientProvider);
  }

  public static BodyScanFlowNavReducer newInstance(BodyScanAnalyticsClient analyticsClient) {
    return new BodyScanFlowNavReducer(analyticsClient);
  }
}
