/*
 * Builds LoadingReducer instances for injection from four providers: day task reader, clock,
 * multi-day task reader and analytics. The providers are stored on construction and queried only
 * inside get(). get() hands the results to newInstance(), which passes them to the reducer's
 * constructor. Each get() returns a distinct reducer.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.multiday.MultiDayTaskReader;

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
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  // The parameter order here (reader, clock, multi-day reader, analytics) is the order get()
  // resolves them and the order the constructor expects.
  public LoadingReducer_Factory(Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider, Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoadingReducer get() {
    // Left-to-right evaluation means the clock provider runs only after the day task reader has
    // been supplied.
    return newInstance(dayTaskReaderProvider.get(), clockProvider.get(), multiDayTaskReaderProvider.get(), analyticsProvider.get());
  }

  public static LoadingReducer_Factory create(Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider, Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new LoadingReducer_Factory(dayTaskReaderProvider, clockProvider, multiDayTaskReaderProvider, analyticsProvider);
  }

  // Static builder for callers with resolved values; no checks happen before the constructor call.
  public static LoadingReducer newInstance(DayTaskReader dayTaskReader, Clock clock,
      MultiDayTaskReader multiDayTaskReader, ActivitiesAnalytics analytics) {
    return new LoadingReducer(dayTaskReader, clock, multiDayTaskReader, analytics);
  }
}
