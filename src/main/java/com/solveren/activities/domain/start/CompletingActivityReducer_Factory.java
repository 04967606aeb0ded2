/*
 * Creates CompletingActivityReducer instances, each wired with a DayTaskRecorder and an
 * ActivitiesAnalytics fetched from providers at the moment get() runs. create() and the
 * constructor only store the providers, so constructing the factory resolves nothing.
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
public final class CompletingActivityReducer_Factory implements Factory<CompletingActivityReducer> {
  private final Provider<DayTaskRecorder> dayTaskRecorderProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public CompletingActivityReducer_Factory(Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.dayTaskRecorderProvider = dayTaskRecorderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CompletingActivityReducer get() {
    // The recorder provider is queried before the analytics one; a failure in either means no
    // reducer is returned.
    return newInstance(dayTaskRecorderProvider.get(), analyticsProvider.get());
  }

  public static CompletingActivityReducer_Factory create(
      Provider<DayTaskRecorder> dayTaskRecorderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new CompletingActivityReducer_Factory(dayTaskRecorderProvider, analyticsProvider);
  }

  // Builds the reducer straight from resolved objects, matching the constructor's parameter order.
  public static CompletingActivityReducer newInstance(DayTaskRecorder dayTaskRecorder,
      ActivitiesAnalytics analytics) {
    return new CompletingActivityReducer(dayTaskRecorder, analytics);
  }
}
