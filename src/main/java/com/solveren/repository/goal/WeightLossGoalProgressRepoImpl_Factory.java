/*
 * Supplies WeightLossGoalProgressRepoImpl objects whose only dependency is a DayTaskReader. get()
 * fetches one from the stored provider on each call and passes it to newInstance, which calls the
 * repo constructor.
 */
package com.solveren.repository.goal;

import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeightLossGoalProgressRepoImpl_Factory implements Factory<WeightLossGoalProgressRepoImpl> {
  private final Provider<DayTaskReader> taskReaderProvider;

  public WeightLossGoalProgressRepoImpl_Factory(Provider<DayTaskReader> taskReaderProvider) {
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public WeightLossGoalProgressRepoImpl get() {
    return newInstance(taskReaderProvider.get());
  }

  public static WeightLossGoalProgressRepoImpl_Factory create(
      Provider<DayTaskReader> taskReaderProvider) {
    return new WeightLossGoalProgressRepoImpl_Factory(taskReaderProvider);
  }

  /**
   * Builds the repo from a DayTaskReader already in hand, without going through the provider.
   */
  public static WeightLossGoalProgressRepoImpl newInstance(DayTaskReader taskReader) {
    return new WeightLossGoalProgressRepoImpl(taskReader);
  }
}
