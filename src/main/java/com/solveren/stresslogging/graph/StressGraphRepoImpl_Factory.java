/*
 * Builds a StressGraphRepoImpl by taking a DayTaskReader from its provider and passing it to the
 * constructor. Each get() returns a newly constructed repo, though the reader inside it may be
 * shared, depending on how its provider is bound.
 */
package com.solveren.stresslogging.graph;

import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressGraphRepoImpl_Factory implements Factory<StressGraphRepoImpl> {
  private final Provider<DayTaskReader> taskReaderProvider;

  public StressGraphRepoImpl_Factory(Provider<DayTaskReader> taskReaderProvider) {
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public StressGraphRepoImpl get() {
    return newInstance(taskReaderProvider.get());
  }

  public static StressGraphRepoImpl_Factory create(Provider<DayTaskReader> taskReaderProvider) {
    // create only captures the provider. The reader is not requested until get() is called.
    return new StressGraphRepoImpl_Factory(taskReaderProvider);
  }

  public static StressGraphRepoImpl newInstance(DayTaskReader taskReader) {
    return new StressGraphRepoImpl(taskReader);
  }
}
