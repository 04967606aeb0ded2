/*
 * Builds LogExerciseImpl objects for dependency injection by passing an ExerciseTracker from its
 * provider to the constructor.
 */
package com.solveren.exercise.video.fiton.data;

import com.lorbebex.CardioTrainer.ExerciseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogExerciseImpl_Factory implements Factory<LogExerciseImpl> {
  private final Provider<ExerciseTracker> trackerProvider;

  public LogExerciseImpl_Factory(Provider<ExerciseTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LogExerciseImpl get() {
    // The tracker is requested again on each call, and a new LogExerciseImpl is returned every
    // time.
    return newInstance(trackerProvider.get());
  }

  /**
   * Wraps the provider in a new factory without calling it, so no tracker is resolved yet.
   */
  public static LogExerciseImpl_Factory create(Provider<ExerciseTracker> trackerProvider) {
    return new LogExerciseImpl_Factory(trackerProvider);
  }

  public static LogExerciseImpl newInstance(ExerciseTracker tracker) {
    return new LogExerciseImpl(tracker);
  }
}
