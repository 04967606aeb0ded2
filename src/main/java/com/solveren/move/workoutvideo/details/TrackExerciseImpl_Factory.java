/*
 * Builds TrackExerciseImpl objects around an ExerciseTracker that a provider supplies on each
 * get() call.
 */
package com.solveren.move.workoutvideo.details;

import com.lorbebex.CardioTrainer.ExerciseTracker;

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
public final class TrackExerciseImpl_Factory implements Factory<TrackExerciseImpl> {
  // Held as a provider rather than as a tracker, so building the factory does not build the
  // tracker; it is built only when get() runs.
  private final Provider<ExerciseTracker> trackerProvider;

  public TrackExerciseImpl_Factory(Provider<ExerciseTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackExerciseImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static TrackExerciseImpl_Factory create(Provider<ExerciseTracker> trackerProvider) {
    return new TrackExerciseImpl_Factory(trackerProvider);
  }

  public static TrackExerciseImpl newInstance(ExerciseTracker tracker) {
    return new TrackExerciseImpl(tracker);
  }
}
