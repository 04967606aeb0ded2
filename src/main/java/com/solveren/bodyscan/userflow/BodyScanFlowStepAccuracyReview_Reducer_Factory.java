/*
 * Produces BodyScanFlowStepAccuracyReview.Reducer objects for Dagger from providers of an
 * analytics client, the body-scan repo and a GetScanFrames lookup. get() resolves the three
 * providers in that order and hands the values to newInstance, which calls the nested Reducer's
 * constructor. create() turns three providers into a factory.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.prism.GetScanFrames;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() returns a new reducer built from freshly resolved
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowStepAccuracyReview_Reducer_Factory implements Factory<BodyScanFlowStepAccuracyReview.Reducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<GetScanFrames> getScanFramesProvider;

  public BodyScanFlowStepAccuracyReview_Reducer_Factory(
      Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<BodyScanRepo> repoProvider,
      Provider<GetScanFrames> getScanFramesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.getScanFramesProvider = getScanFramesProvider;
  }

  @Override
  public BodyScanFlowStepAccuracyReview.Reducer get() {
    return newInstance(analyticsProvider.get(), repoProvider.get(), getScanFramesProvider.get());
  }

  public static BodyScanFlowStepAccuracyReview_Reducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<BodyScanRepo> repoProvider,
      Provider<GetScanFrames> getScanFramesProvider) {
    return new BodyScanFlowStepAccuracyReview_Reducer_Factory(analyticsProvider, repoProvider, getScanFramesProvider);
  }

  /**
   * Calling newInstance directly skips the providers entirely, so the caller must pass analytics,
   * repo and frame lookup in this order.
   */
  public static BodyScanFlowStepAccuracyReview.Reducer newInstance(
      BodyScanAnalyticsClient analytics, BodyScanRepo repo, GetScanFrames getScanFrames) {
    return new BodyScanFlowStepAccuracyReview.Reducer(analytics, repo, getScanFrames);
  }
}
