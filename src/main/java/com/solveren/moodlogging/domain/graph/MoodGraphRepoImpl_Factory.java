/*
 * Provides MoodGraphRepoImpl objects to Dagger: get() takes a DayTaskReader from the stored
 * provider and passes it to newInstance(), which constructs the repo, so every get() builds a new
 * repo around whatever reader the provider returns at that moment.
 */
package com.solveren.moodlogging.domain.graph;

import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodGraphRepoImpl_Factory implements Factory<MoodGraphRepoImpl> {
  private final Provider<DayTaskReader> taskReaderProvider;

  @Override
  public MoodGraphRepoImpl get() {
    return newInstance(taskReaderProvider.get());
  }

  public MoodGraphRepoImpl_Factory(Provider<DayTaskReader> taskReaderProvider) {
    this.taskReaderProvider = taskReaderProvider;
  }

  public static MoodGraphRepoImpl_Factory create(Provider<DayTaskReader> taskReaderProvider) {
    return new MoodGraphRepoImpl_Factory(taskReaderProvider);
  }

  public static MoodGraphRepoImpl newInstance(DayTaskReader taskReader) {
    return new MoodGraphRepoImpl(taskReader);
  }
}
