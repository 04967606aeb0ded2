/*
 * Builds RawTrackerRepo objects for dependency injection from an Android Context and two task
 * readers. The constructor and create() only store the three providers. get() resolves each one
 * once, in constructor order, and passes them to newInstance, which calls new. Each get() call
 * therefore returns a separate repo.
 */
package com.solveren.curriculum;

import android.content.Context;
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
    "rawtypes"
})
public final class RawTrackerRepo_Factory implements Factory<RawTrackerRepo> {
  // Only the provider is held; which Context the repo receives depends entirely on what this
  // provider returns.
  private final Provider<Context> contextProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  public RawTrackerRepo_Factory(Provider<Context> contextProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider) {
    this.contextProvider = contextProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
  }

  @Override
  public RawTrackerRepo get() {
    // Three provider lookups per call, in the order context, single-day reader, then multi-day
    // reader.
    return newInstance(contextProvider.get(), dayTaskReaderProvider.get(), multiDayTaskReaderProvider.get());
  }

  // Static alternative to the constructor; it adds no behaviour beyond calling it.
  public static RawTrackerRepo_Factory create(Provider<Context> contextProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider) {
    return new RawTrackerRepo_Factory(contextProvider, dayTaskReaderProvider, multiDayTaskReaderProvider);
  }

  public static RawTrackerRepo newInstance(Context context, DayTaskReader dayTaskReader, MultiDayTaskReader multiDayTaskReader) {
    return new RawTrackerRepo(context, dayTaskReader, multiDayTaskReader);
  }
}
