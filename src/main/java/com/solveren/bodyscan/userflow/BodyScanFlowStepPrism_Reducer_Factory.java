/*
 * Supplies BodyScanFlowStepPrism.Reducer objects to Dagger from providers of a PrismSession, an
 * analytics client and a CaptionStyle. Unlike the other factories here, get() resolves only the
 * analytics client. The session and caption-style providers go to the reducer as providers, so the
 * reducer decides when, and how often, to obtain a session or a style. create() wraps the three
 * providers into a factory.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.prism.CaptionStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.ralmevan.prismsdk.ui.session.PrismSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowStepPrism_Reducer_Factory implements Factory<BodyScanFlowStepPrism.Reducer> {
  private final Provider<PrismSession> prismSessionProvider;

  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<CaptionStyle> captionStyleProvider;

  public BodyScanFlowStepPrism_Reducer_Factory(
      Provider<PrismSession> prismSessionProvider,
      Provider<BodyScanAnalyticsClient> analyticsProvider,
      Provider<CaptionStyle> captionStyleProvider) {
    this.prismSessionProvider = prismSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.captionStyleProvider = captionStyleProvider;
  }

  /**
   * Passing a dagger.internal.Provider where newInstance expects javax.inject.Provider compiles
   * because the former is a subtype of the latter. Each later get() the reducer makes on the
   * session provider may yield a new PrismSession unless that binding is scoped.
   */
  @Override
  public BodyScanFlowStepPrism.Reducer get() {
    // The session and caption style providers are handed over as they are, not resolved here.
    return newInstance(prismSessionProvider, analyticsProvider.get(), captionStyleProvider);
  }

  public static BodyScanFlowStepPrism_Reducer_Factory create(
      Provider<PrismSession> prismSessionProvider,
      Provider<BodyScanAnalyticsClient> analyticsProvider,
      Provider<CaptionStyle> captionStyleProvider) {
    return new BodyScanFlowStepPrism_Reducer_Factory(prismSessionProvider, analyticsProvider, captionStyleProvider);
  }

  public static BodyScanFlowStepPrism.Reducer newInstance(
      javax.inject.Provider<PrismSession> prismSessionProvider, BodyScanAnalyticsClient analytics,
      javax.inject.Provider<CaptionStyle> captionStyleProvider) {
    return new BodyScanFlowStepPrism.Reducer(prismSessionProvider, analytics, captionStyleProvider);
  }
}
