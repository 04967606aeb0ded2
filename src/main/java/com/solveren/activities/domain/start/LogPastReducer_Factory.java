/*
 * Creates LogPastReducer objects, each built from a DayTaskRecorder and an ActivitiesAnalytics
 * taken from providers when get() is called. It uses the same two dependency types as
 * CompletingActivityReducer_Factory, but the two factories hold separate providers and build
 * different reducer types.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogPastReducer_Factory implements Factory<LogPastReducer> {
  private final Provider<DayTaskRecorder> dayTaskRecorderProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public LogPastReducer_Factory(Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.dayTaskRecorderProvider = dayTaskRecorderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogPastReducer get() {
    // Both providers are queried on every call, recorder first, so repeated get() calls produce
    // separate reducers.
    return newInstance(dayTaskRecorderProvider.get(), analyticsProvider.get());
  }

  public static LogPastReducer_Factory create(Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new LogPastReducer_Factory(dayTaskRecorderProvider, analyticsProvider);
  }

  // Bypasses providers; the argument order matches the LogPastReducer constructor.
  public static LogPastReducer newInstance(DayTaskRecorder dayTaskRecorder,
      ActivitiesAnalytics analytics) {
    return new LogPastReducer(dayTaskRecorder, analytics);
  }
}
