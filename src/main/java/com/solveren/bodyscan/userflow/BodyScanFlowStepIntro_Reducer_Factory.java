/*
 * Supplies BodyScanFlowStepIntro.Reducer objects to Dagger from a provider of IntroAnalytics and
 * one of BodyScanPreferencesRepo. The constructor stores both. get() resolves them in that order
 * and gives them to newInstance, which calls the nested Reducer's constructor. create() is the
 * static way to build the factory, and each get() yields a new reducer.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.IntroAnalytics;
import com.solveren.bodyscan.data.BodyScanPreferencesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowStepIntro_Reducer_Factory implements Factory<BodyScanFlowStepIntro.Reducer> {
  /**
   * Unlike the accuracy-review, guidance, mode and prism step factories, this one takes
   * IntroAnalytics as its analytics dependency rather than BodyScanAnalyticsClient.
   */
  private final Provider<IntroAnalytics> analyticsProvider;

  private final Provider<BodyScanPreferencesRepo> preferencesProvider;

  public BodyScanFlowStepIntro_Reducer_Factory(Provider<IntroAnalytics> analyticsProvider,
      Provider<BodyScanPreferencesRepo> preferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BodyScanFlowStepIntro.Reducer get() {
    return newInstance(analyticsProvider.get(), preferencesProvider.get());
  }

  public static BodyScanFlowStepIntro_Reducer_Factory create(
      Provider<IntroAnalytics> analyticsProvider,
      Provider<BodyScanPreferencesRepo> preferencesProvider) {
    return new BodyScanFlowStepIntro_Reducer_Factory(analyticsProvider, preferencesProvider);
  }

  public static BodyScanFlowStepIntro.Reducer newInstance(IntroAnalytics analytics,
      BodyScanPreferencesRepo preferences) {
    return new BodyScanFlowStepIntro.Reducer(analytics, preferences);
  }
}
