/*
 * Builds BodyScanFlowStepUserInfo.Reducer objects for dependency injection from a clock, a
 * body-scan repository and an analytics client, all taken from providers at the moment get() runs.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.system.Clock;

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
public final class BodyScanFlowStepUserInfo_Reducer_Factory implements Factory<BodyScanFlowStepUserInfo.Reducer> {
  // The clock comes first here, matching the Reducer constructor, whose first parameter is a
  // Clock; this order differs from the other step factories.
  private final Provider<Clock> clockProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  public BodyScanFlowStepUserInfo_Reducer_Factory(Provider<Clock> clockProvider, Provider<BodyScanRepo> repoProvider, Provider<BodyScanAnalyticsClient> analyticsProvider) {
    this.clockProvider = clockProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BodyScanFlowStepUserInfo.Reducer get() {
    // Requests a fresh value from each of the three providers on every call and returns a new
    // Reducer each time.
    return newInstance(clockProvider.get(), repoProvider.get(), analyticsProvider.get());
  }

  public static BodyScanFlowStepUserInfo_Reducer_Factory create(Provider<Clock> clockProvider, Provider<BodyScanRepo> repoProvider, Provider<BodyScanAnalyticsClient> analyticsProvider) {
    return new BodyScanFlowStepUserInfo_Reducer_Factory(clockProvider, repoProvider, analyticsProvider);
  }

  public static BodyScanFlowStepUserInfo.Reducer newInstance(Clock clock, BodyScanRepo repo, BodyScanAnalyticsClient analytics) {
    return new BodyScanFlowStepUserInfo.Reducer(clock, repo, analytics);
  }
}
