package com.solveren.bodyscan;

import com.solveren.bodyscan.analytics.EngagementQuizAnalytics;
import com.solveren.bodyscan.di.BodyScanComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory implements Factory<EngagementQuizAnalytics> {
  private final Provider<BodyScanComponent> bodyScanProvider;

  public BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory(Provider<BodyScanComponent> bodyScanProvider) {
    this.bodyScanProvider = bodyScanProvider;
  }

  @Override
  public EngagementQuizAnalytics get() {
    return providesEngagementQuizAnalytics(bodyScanProvider.get());
  }

  public static BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory create(Provider<BodyScanComponent> bodyScanProvider) {
    return new BodyScanAppModule_Companion_ProvidesEngagementQuizAnalyticsFactory(bodyScanProvider);
  }

  public static EngagementQuizAnalytics providesEngagementQuizAnalytics(BodyScanComponent bodyScan) {
    return Preconditions.checkNotNullFromProvides(BodyScanAppModule.Companion.providesEngagementQuizAnalytics(bodyScan));
  }
}
