/*
 * Builds BodyScanFlowStepGuidance.Reducer objects for Dagger from an analytics-client provider and
 * an Android Context provider. get() resolves both, analytics first, and passes them to
 * newInstance, which calls the nested Reducer's constructor. create() wraps the two providers in a
 * new factory.
 */
package com.solveren.bodyscan.userflow;

import android.content.Context;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowStepGuidance_Reducer_Factory implements Factory<BodyScanFlowStepGuidance.Reducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<Context> contextProvider;

  public BodyScanFlowStepGuidance_Reducer_Factory(
      Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BodyScanFlowStepGuidance.Reducer get() {
    // Both values are fetched afresh on each get(), so the reducer holds whatever Context instance
    // the provider returns at that moment.
    return newInstance(analyticsProvider.get(), contextProvider.get());
  }

  public static BodyScanFlowStepGuidance_Reducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<Context> contextProvider) {
    return new BodyScanFlowStepGuidance_Reducer_Factory(analyticsProvider, contextProvider);
  }

  public static BodyScanFlowStepGuidance.Reducer newInstance(BodyScanAnalyticsClient analytics,
      Context context) {
    return new BodyScanFlowStepGuidance.Reducer(analytics, context);
  }
}
