/*
 * Supplies TrackerConfigFeedbacks objects to the injector. create stores four providers: two task
 * readers, a clock and a coroutine dispatcher. Each get call reads all four in declaration order
 * and builds a new TrackerConfigFeedbacks through newInstance, with no caching.
 * TrackerConfigReducer_Factory in this package takes a provider of exactly this type.
 */
package com.solveren.programdelivery.trackers;

import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.multiday.MultiDayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerConfigFeedbacks_Factory implements Factory<TrackerConfigFeedbacks> {
  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only the field name marks this dispatcher as the one for I/O. It is a plain
   * CoroutineDispatcher, and no qualifier is recorded on the class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  @Override
  public TrackerConfigFeedbacks get() {
    // The argument order must match the newInstance signature. The four types all differ, so a
    // swap would fail to compile rather than misroute a value.
    return newInstance(multiDayTaskReaderProvider.get(), dayTaskReaderProvider.get(), clockProvider.get(), ioDispatcherProvider.get());
  }

  public TrackerConfigFeedbacks_Factory(Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static TrackerConfigFeedbacks_Factory create(
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TrackerConfigFeedbacks_Factory(multiDayTaskReaderProvider, dayTaskReaderProvider, clockProvider, ioDispatcherProvider);
  }

  public static TrackerConfigFeedbacks newInstance(MultiDayTaskReader multiDayTaskReader,
      DayTaskReader dayTaskReader, Clock clock, CoroutineDispatcher ioDispatcher) {
    // newInstance passes its arguments straight to the constructor, so callers that already hold
    // the four objects can build one without any providers.
    return new TrackerConfigFeedbacks(multiDayTaskReader, dayTaskReader, clock, ioDispatcher);
  }
}
