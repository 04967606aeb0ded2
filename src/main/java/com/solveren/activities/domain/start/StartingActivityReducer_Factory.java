/*
 * Builds StartingActivityReducer objects from a DayTaskRecorder and ActivitiesAnalytics. Both
 * providers are stored unchanged and resolved only within get(), recorder first and analytics
 * second, before newInstance passes them to the constructor. create mirrors the constructor and
 * returns a new factory per call. newInstance serves callers that already hold both dependencies.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.usertasks.DayTaskRecorder;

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
public final class StartingActivityReducer_Factory implements Factory<StartingActivityReducer> {
  private final Provider<DayTaskRecorder> dayTaskRecorderProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public StartingActivityReducer_Factory(Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.dayTaskRecorderProvider = dayTaskRecorderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // If the recorder provider throws, analytics is never requested and no reducer is built.
  @Override
  public StartingActivityReducer get() {
    return newInstance(dayTaskRecorderProvider.get(), analyticsProvider.get());
  }

  public static StartingActivityReducer_Factory create(
      Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new StartingActivityReducer_Factory(dayTaskRecorderProvider, analyticsProvider);
  }

  // Parameter order follows the constructor: recorder first, then analytics.
  public static StartingActivityReducer newInstance(DayTaskRecorder dayTaskRecorder,
      ActivitiesAnalytics analytics) {
    return new StartingActivityReducer(dayTaskRecorder, analytics);
  }
}
